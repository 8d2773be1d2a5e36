package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Hands each value of [data] to [onValue] while [owner] is at least started. */
fun <T> observeLiveData(data: LiveData<T>, owner: LifecycleOwner, onValue: (T) -> Unit) =
    data.observe(owner) { onValue(it) }
