package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.event.UiEvent
import app.ui.util2.AppUtils

/** Hands each event's content to [handler] once, while [owner] is at least started. */
fun <T> LiveData<out UiEvent<T>>.observeAnyNonNullEvent(owner: LifecycleOwner, handler: (T) -> Unit) =
    AppUtils.observeEvents(this, owner, handler)
