// Stands for androidx.compose.material3.TextKt: b is Text(text, modifier, color, fontSize, fontStyle,
// fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
// maxLines, minLines, onTextLayout, style) run with the caller's composer; a set bit in the last
// mask keeps that parameter's default.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package R

import l0.colorOf
import androidx.compose.ui.text.TextStyle
import S0.i_2
import T.m_2
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object f3_2 {
    /**
     * Builds the Text call as a composable lambda and runs it at once in the composer held by the
     * wrapper's c, with 0 as its changed flags. The call is not wrapped in a group of its own.
     */
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: i_2?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: m_2?, changed: Int, changed1: Int, mask: Int
    ) {
        // A parameter is used only when its bit is clear. For example, mask 6 sets bits 1 and 2,
        // so the modifier becomes Modifier and the colour Color.Unspecified, while bit 3 is clear
        // and fontSize is read through TextUnit. Bit 0 is never tested: a null text shows as an
        // empty string. A null modifier, textAlign or style also falls back to the default even
        // when its bit is clear; for style, that default is LocalTextStyle.current.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // The Compose compiler turns a @Composable () -> Unit into a function of (Composer, Int),
        // which makes the cast below work. If composer is null, the !! throws before Text runs.
        val body: @Composable () -> Unit = {
            Text(
                text.orEmpty(),
                if (given(1)) modifier ?: Modifier else Modifier,
                if (given(2)) colorOf(color) else Color.Unspecified,
                if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
                if (given(4)) fontStyle as FontStyle? else null,
                if (given(5)) fontWeight else null,
                if (given(6)) fontFamily else null,
                if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                if (given(8)) textDecoration else null,
                if (given(9) && textAlign != null) TextAlign(textAlign.value) else null,
                if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
                if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
                if (given(12)) softWrap else true,
                if (given(13)) maxLines else Int.MAX_VALUE,
                if (given(14)) minLines else 1,
                if (given(15)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
                if (given(16) && style != null) style else LocalTextStyle.current
            )
        }
        (body as (Composer, Int) -> Unit)(composer!!.c, 0)
    }
}
