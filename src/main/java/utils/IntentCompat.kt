package utils

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** A Parcelable extra of the given class, on every API level (IntentCompat.getParcelableExtra). */
fun <T : Parcelable> Intent.getParcelableExtraCompat(name: String, clazz: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, name, clazz)
