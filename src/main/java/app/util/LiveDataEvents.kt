package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.event.UiEvent
import app.ui.util2.AppUtils

/** Observes one-shot events: each event's content reaches [handler] once, handled ones are skipped. */
fun <T> LiveData<out UiEvent<T>>.nonNullObserve(owner: LifecycleOwner, handler: (T) -> Unit) =
    AppUtils.observeEvents(this, owner, handler)
