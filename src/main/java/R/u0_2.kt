// Stands for androidx.compose.material3.IconKt: a is Icon(painter, contentDescription, modifier,
// tint) run with the caller's composer; a set bit in the last mask keeps that parameter's default
// (4 modifier, 8 tint).
@file:Suppress("UNCHECKED_CAST")

package R

import T.composeWith
import T.m_2
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import l0.colorOf

object u0_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: m_2, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            Icon(
                painter,
                contentDescription,
                if (mask and 4 == 0) modifier ?: Modifier else Modifier,
                if (mask and 8 == 0) colorOf(tint) else LocalContentColor.current,
            )
        }
        composeWith(composer, body)
    }
}
