// Stands for androidx.compose.ui.text.TextStyle's compiled-form calls under the name the reward
// card imports: copyWith is its copy with a default-arguments mask (the same call as H0.TextStyle.a),
// and TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask)
// its constructor with the given fields (textAlign by its value: 3 centre, 5 start).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.TextStyle as RealTextStyle

object TextStyle {
    @JvmStatic
    fun copyWith(
        textAlign: Int, mask: Int, color: Any?, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        fontWeight: Any?, style: RealTextStyle, fontFamily: Any?, fontStyle: Any?, shadow: Any?, textDecoration: TextDecoration?
    ): RealTextStyle = H0.TextStyle.a(textAlign, mask, color, fontSize, letterSpacing, lineHeight, fontWeight, style, fontFamily, fontStyle, shadow, textDecoration)

    operator fun invoke(
        color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, mask: Int,
    ): RealTextStyle = RealTextStyle(
        color = color,
        fontSize = TextUnit(fontSize),
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = TextUnit(letterSpacing),
        textAlign = TextAlign(textAlign),
        lineHeight = TextUnit(lineHeight),
    )
}
