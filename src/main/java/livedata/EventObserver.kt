package livedata

import androidx.lifecycle.Observer
import app.event.UiEvent

/** Hands each event's content to [onEvent] once; an event already handled is skipped. */
class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<UiEvent<T>> {
    override fun onChanged(value: UiEvent<T>) {
        value.getContentIfNotHandled()?.let(onEvent)
    }
}
