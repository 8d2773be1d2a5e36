package events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Hands each value the view model posts (a null one is skipped) to [handler] while [owner] is started. */
fun <T> LiveData<T>.observeEvents(owner: LifecycleOwner, handler: (T) -> Unit) =
    observe(owner) { value -> if (value != null) handler(value) }
