package app.ui.util2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time [owner] reaches [state], cancelling it when the owner falls below it. */
suspend fun repeatOnLifecycleOwner(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    owner.repeatOnLifecycle(state, block)

/** The receiver form of [repeatOnLifecycleOwner]. */
@JvmName("repeatOnLifecycleOf")
suspend fun LifecycleOwner.repeatOnLifecycleOwner(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(state, block)
