// Stands for androidx.core.content.IntentCompat.getParcelableExtra under the name its callers use.
package intents

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

object Dimension {
    @JvmStatic
    fun <T : Parcelable> getParcelableExtraCompat(intent: Intent, key: String, clazz: Class<T>): T? =
        IntentCompat.getParcelableExtra(intent, key, clazz)
}
