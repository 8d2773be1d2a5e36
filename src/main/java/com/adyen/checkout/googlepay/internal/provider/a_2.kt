package com.adyen.checkout.googlepay.internal.provider

import com.google.android.gms.tasks.OnSuccessListener

/**
 * The app's task success listeners, merged by the shrinker into one class (kind tells the call
 * sites apart; each does the same): hands a task's result to [block].
 */
class a_2<T>(val kind: Int, val block: (T) -> Any?) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        block(result)
    }
}
