package app.util

import android.os.Bundle
import android.os.Parcelable

/** The parcelable under [key] if it is a [clazz], on every API level. */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    ComposeHelpers.getParcelableCompat(this, key, clazz)
