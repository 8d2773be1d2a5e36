/*
 * Casts a changed input value to the type picked by kind (0 Boolean, 1 AvatarStyle, any other kind
 * String), stores it in the shared state and passes it to the change callback. A value of another
 * type throws ClassCastException before either step runs.
 */
package app.ui.overlay

import androidx.compose.runtime.MutableState
import app.avatar.AvatarStyle

class InputChangeHandler(
    private val kind: Int,
    private val stateHolder: MutableState<Any?>,
    private val onChange: (Any?) -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val flag = value as Boolean
                // Here the callback runs before the state write, so it still sees the old value in
                // stateHolder; the other kinds write the state first.
                onChange(flag)
                stateHolder.value = flag
            }
            1 -> {
                val style = value as AvatarStyle
                stateHolder.value = style
                onChange(style)
            }
            else -> {
                val text = value as String
                stateHolder.value = text
                onChange(text)
            }
        }
    }
}
