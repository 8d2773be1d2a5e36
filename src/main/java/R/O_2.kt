// Stands for androidx.compose.material3.ButtonDefaults.buttonColors(containerColor, contentColor,
// disabledContainerColor, disabledContentColor), run with the caller's composer; a set bit in
// defaults (bit 0 to 3, in that order) keeps that colour's default.
package R

import T.composeWith
import T.m_2
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import l0.colorOf

object O_2 {
    @JvmStatic
    fun a(containerColor: Any?, contentColor: Any?, disabledContainerColor: Any?, disabledContentColor: Any?, composer: m_2, defaults: Int): ButtonColors {
        val body: @Composable () -> ButtonColors = {
            val d = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                containerColor = if (defaults and 1 != 0) d.containerColor else colorOf(containerColor),
                contentColor = if (defaults and 2 != 0) d.contentColor else colorOf(contentColor),
                disabledContainerColor = if (defaults and 4 != 0) d.disabledContainerColor else colorOf(disabledContainerColor),
                disabledContentColor = if (defaults and 8 != 0) d.disabledContentColor else colorOf(disabledContentColor),
            )
        }
        return composeWith(composer, body)
    }
}
