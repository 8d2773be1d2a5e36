// Stands for androidx.compose.animation.core.MutableTransitionState<Boolean>: c is its target
// state, set through c.setValue as the compiled-form code does (MutableTransitionState.targetState).
package A

import androidx.compose.animation.core.MutableTransitionState

class Q_2(initialState: Boolean) {
    @JvmField
    val state = MutableTransitionState(initialState)

    @JvmField
    val c = TargetState()

    inner class TargetState {
        fun setValue(value: Boolean) {
            state.targetState = value
        }

        fun getValue(): Boolean = state.targetState
    }
}
