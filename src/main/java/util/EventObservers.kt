package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.event.UiEvent
import app.ui.util2.AppUtils

/**
 * Hands the content of each event of a view model's lazily made event LiveData to [handler], once,
 * while [owner] is started.
 */
@Suppress("UNCHECKED_CAST")
fun Lazy<Any?>.observeEvents(owner: LifecycleOwner, handler: (Any?) -> Unit) =
    AppUtils.observeEvents(value as LiveData<UiEvent<Any?>>, owner, handler)
