// Stands for the merged com.google.android.gms.tasks.OnSuccessListener the shrinker put under this
// name: it hands each task result to the caller's callback (the first argument is the merged
// listener's variant).
package com.adyen.checkout.googlepay.internal.provider

import com.google.android.gms.tasks.OnSuccessListener

class a_2(private val variant: Int, private val callback: Function<*>) : OnSuccessListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (callback as (Any?) -> Any?)(result)
    }
}
