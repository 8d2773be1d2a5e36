package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.event.UiEvent

/** Hands each event's content to [onEvent] once; an event already handled is skipped. */
class EventObserver<T>(private val onEvent: (T) -> Any?) : Observer<UiEvent<T>> {
    override fun onChanged(value: UiEvent<T>) {
        value.getContentIfNotHandled()?.let(onEvent)
    }
}

/** Observes one-shot events: each event's content reaches [onEvent] once. */
fun <T> LiveData<UiEvent<T>>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Any?) =
    observe(owner, EventObserver(onEvent))
