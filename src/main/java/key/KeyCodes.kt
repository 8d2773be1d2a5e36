// Stands for the navigation keys of androidx.compose.ui.input.key.Key, as packed key codes (the
// Long that Key wraps); matches is Key equality on two packed codes.
package key

import androidx.compose.ui.input.key.Key

object KeyCodes {
    val TAB: Long = Key.Tab.keyCode
    val DPAD_RIGHT: Long = Key.DirectionRight.keyCode
    val DPAD_LEFT: Long = Key.DirectionLeft.keyCode
    val DPAD_UP: Long = Key.DirectionUp.keyCode
    val DPAD_DOWN: Long = Key.DirectionDown.keyCode
    val PAGE_UP: Long = Key.PageUp.keyCode
    val PAGE_DOWN: Long = Key.PageDown.keyCode
    val DPAD_CENTER: Long = Key.DirectionCenter.keyCode
    val ENTER: Long = Key.Enter.keyCode
    val NUMPAD_ENTER: Long = Key.NumPadEnter.keyCode
    val BACK: Long = Key.Back.keyCode
    val ESCAPE: Long = Key.Escape.keyCode

    @JvmStatic
    fun matches(keyCode: Long, key: Long): Boolean = Key(keyCode) == Key(key)
}
