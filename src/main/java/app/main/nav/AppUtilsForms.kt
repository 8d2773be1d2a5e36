package app.main.nav

import android.content.Context
import com.app.tgtg.model.remote.Country
import com.app.tgtg.model.remote.item.response.BasicItem

// The helpers of AppUtilsKt.kt in the other call forms their callers use.

fun Context.isNetworkConnected(): Boolean = isNetworkConnected(this)

fun dpToPx(dp: Int): Int = dp.dpToPx()

fun BasicItem.isAvailable(): Boolean = isAvailable(this)

// isValidPhoneNumber answers true for a missing, unparsable or invalid number; this is that
// answer under the name that says so.
fun isInvalidPhoneNumber(phoneNumber: String?): Boolean = isValidPhoneNumber(phoneNumber)

// The property forms some callers use.
@get:JvmName("isNetworkConnectedValue")
val Context.isNetworkConnected: Boolean get() = isNetworkConnected(this)

val Int.dpToPx: Int get() = dpToPx()

fun Context.showErrorToast(throwable: Throwable) = showErrorToast(this, throwable)

/** The country of the device's locale among [countries], or null when it is not one of them. */
fun Context.findCountry(countries: List<Country>): Country? {
    val deviceCountry = resources.configuration.locales[0].country
    return countries.firstOrNull { it.iso.equals(deviceCountry, ignoreCase = true) }
}
