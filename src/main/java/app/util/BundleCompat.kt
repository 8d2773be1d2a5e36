package app.util

import android.os.Bundle
import android.os.Parcelable

/** The parcelable under [key] as a [clazz] (null when absent), on every API level. */
fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    clazz.cast(@Suppress("DEPRECATION") getParcelable<Parcelable>(key))
