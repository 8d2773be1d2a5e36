package utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import app.event.UiEvent
import app.ui.util2.AppUtils

/** Observes a live stream of events for an owner's lifetime, handing each event's content once to a plain function. */
object LifecycleUtils {
    @JvmStatic
    fun <T> observe(liveData: LiveData<out UiEvent<T>>, owner: LifecycleOwner, handler: (T) -> Any?) {
        AppUtils.observeEvents(liveData, owner) { handler(it) }
    }
}
