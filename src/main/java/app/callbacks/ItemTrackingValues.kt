// Values the item screen's tracking reads from the item models, and SavedStateHandle.get under the
// shrunk name b that BaseItemViewModel calls (androidx.lifecycle.SavedStateHandle.get).
package app.callbacks

import androidx.lifecycle.SavedStateHandle
import app.main.nav.DateFormatter
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

fun <T> SavedStateHandle.b(key: String): T? = get<T>(key)

/** The packaging rule as tracking reports it, e.g. "Must_Bring_Packaging". */
val PackagingOptions.trackingName: String
    get() = name.split('_').joinToString("_") { it.lowercase().replaceFirstChar(Char::uppercase) }

/** Milliseconds from now until the pickup window closes; 0 once it has closed or when unknown. */
val SeltaRiaItem.timeLeftToCollect: Long
    get() = DateFormatter.millisUntil(pickupInterval?.intervalEnd).coerceAtLeast(0)

/** The length of the pickup window in milliseconds, as listed. */
val SeltaRiaItem.timeToCollect: Long
    get() = (DateFormatter.parseMillis(pickupInterval?.intervalEnd) - DateFormatter.parseMillis(pickupInterval?.intervalStart)).coerceAtLeast(0)
