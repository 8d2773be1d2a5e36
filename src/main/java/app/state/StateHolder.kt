package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A remembered snapshot state of a screen; a new one holds null until the screen sets it. */
class StateHolder<T>(private val state: MutableState<T>) : MutableState<T> by state {
    companion object {
        operator fun invoke(): StateHolder<Any?> = StateHolder(mutableStateOf(null))
    }
}
