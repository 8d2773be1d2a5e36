package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import app.event.UiEvent
import app.ui.util2.AppUtils

/** Hands each event's content to [handler] once, while [owner] is active. */
fun <T> LiveData<out UiEvent<T>>.observeEvents(owner: LifecycleOwner, handler: (T) -> Unit) =
    AppUtils.observeEvents(this, owner, handler)
