// Stands for androidx.compose.ui.text.style.TextDecoration.Companion: c is Underline.
package S0

import androidx.compose.ui.text.style.TextDecoration

object j_2 {
    @JvmField
    val c: TextDecoration = TextDecoration.Underline
}
