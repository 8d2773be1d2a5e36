// Stands for androidx.compose.ui.input.key's KeyEvent.key (b, the packed Key code) and
// KeyEvent.type (c: 0 Unknown, 1 KeyUp, 2 KeyDown) of a native key event.
package androidx.compose.ui.input.key

object a_2 {
    @JvmStatic
    fun b(event: android.view.KeyEvent): Long = KeyEvent(event).key.keyCode

    @JvmStatic
    fun c(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyUp -> 1
        KeyEventType.KeyDown -> 2
        else -> 0
    }
}
