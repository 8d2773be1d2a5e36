package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.event.UiEvent

/** Observes one-shot events: the handler gets each event's content once, however often it is observed. */
fun <T> LiveData<out UiEvent<T>>.observeEvent(owner: LifecycleOwner, handler: (T) -> Unit) =
    observe(owner) { event -> event?.getContentIfNotHandled()?.let(handler) }
