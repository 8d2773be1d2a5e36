// Stands for androidx.compose.ui.text.font.FontWeight's companion constants under their shrunk
// names: h is the bold weight (W700) the compiled-form text styles pass.
package M0

import androidx.compose.ui.text.font.FontWeight

object D_2 {
    @JvmField
    val h: FontWeight = FontWeight.Bold
}
