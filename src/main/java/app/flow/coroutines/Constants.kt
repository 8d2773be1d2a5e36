package app.flow.coroutines

import androidx.compose.runtime.MutableState

/** Shared state updates of this package's callbacks. */
object Constants {
    /** Flips the Boolean the state holds (DiscoverViewModel's mode 0, the same as its other modes). */
    @JvmStatic
    fun updateState(state: MutableState<Boolean>) {
        state.value = !state.value
    }
}
