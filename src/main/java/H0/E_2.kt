// Stands for androidx.compose.ui.text.TextStyle; a(...) (imported as H0.a) is TextStyle.copy(...)
// with the shrunk build's default mask (a set bit keeps the base style's value: bit 0 color,
// 1 fontSize, 12 textDecoration, 15 textAlign). color is a Color or its packed Long.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H0

import l0.colorOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

typealias E_2 = TextStyle

fun TextStyle.Companion.a(
    textAlign: Int, mask: Int, color: Any?, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    fontWeight: Any?, style: TextStyle, fontFamily: Any?, fontStyle: Any?, shadow: Any?, textDecoration: TextDecoration?
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) colorOf(color) else style.color,
        fontSize = if (given(1)) TextUnit(fontSize) else style.fontSize,
        textDecoration = if (given(12)) textDecoration else style.textDecoration,
        textAlign = if (given(15)) TextAlign(textAlign) else style.textAlign
    )
}
