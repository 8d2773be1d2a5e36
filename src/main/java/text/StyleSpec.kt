// Stands for androidx.compose.ui.text.TextStyle.copy in compiled form: the same call as H0's
// TextStyle.a (a set bit in mask keeps the base style's value).
package text

import H0.a
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

object StyleSpec {
    @JvmStatic
    fun copyStyle(
        textAlign: Int, mask: Int, color: Any?, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        fontWeight: Any?, style: TextStyle, fontFamily: Any?, fontStyle: Any?, shadow: Any?, textDecoration: TextDecoration?
    ): TextStyle = TextStyle.a(textAlign, mask, color, fontSize, letterSpacing, lineHeight, fontWeight, style, fontFamily, fontStyle, shadow, textDecoration)
}
