package util

import android.os.Bundle
import android.os.Parcelable
import app.util.ComposeHelpers

/** Bundle.getParcelable in its typed form on every API level. */
fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    ComposeHelpers.getParcelableCompat(this, key, clazz)
