// Stands for statics the shrinker merged into one class: kotlin.LazyKt.lazy over a merged
// initializer that makes a view model's MutableLiveData (h; the argument is the initializer's
// variant), Intrinsics' null check on a value (A), and string concatenation (n).
package com.google.android.gms.internal.measurement

import androidx.lifecycle.X_2

object M0_2 {
    @JvmStatic
    fun h(variant: Int): Lazy<X_2<Any?>> = lazy { X_2<Any?>() }

    @JvmStatic
    fun A(value: Any?) {
        checkNotNull(value)
    }

    @JvmStatic
    fun n(vararg parts: Any?): String = parts.joinToString("")
}
