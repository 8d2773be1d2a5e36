// Stands for androidx.compose.material3.TabKt: b is Tab(selected, onClick, modifier, enabled, text,
// icon, selectedContentColor, unselectedContentColor, interactionSource) run with the caller's
// composer; a set bit in the last mask keeps that parameter's default (4 modifier, 8 enabled,
// 16 text, 32 icon, 64 and 128 the colours, 256 interactionSource).
@file:Suppress("UNCHECKED_CAST")

package R

import T.composeWith
import T.m_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import l0.colorOf

object x2_2 {
    @JvmStatic
    fun b(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
        selectedContentColor: Any?, unselectedContentColor: Any?, interactionSource: MutableInteractionSource?,
        composer: m_2, changed: Int, mask: Int,
    ) {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            val selectedColor = if (given(6)) colorOf(selectedContentColor) else LocalContentColor.current
            Tab(
                selected,
                onClick,
                if (given(2)) modifier ?: Modifier else Modifier,
                if (given(3)) enabled else true,
                if (given(4)) text as (@Composable () -> Unit)? else null,
                if (given(5)) icon as (@Composable () -> Unit)? else null,
                selectedColor,
                if (given(7)) colorOf(unselectedContentColor) else selectedColor,
                if (given(8)) interactionSource else null,
            )
        }
        composeWith(composer, body)
    }
}
