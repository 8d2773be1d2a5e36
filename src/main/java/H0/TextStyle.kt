// Stands for androidx.compose.ui.text.TextStyle's shrunk copy (see E_2) under the readable name
// callers that import H0.TextStyle call it by.
package H0

import androidx.compose.ui.text.TextStyle as RealTextStyle
import androidx.compose.ui.text.style.TextDecoration

object TextStyle {
    @JvmStatic
    fun a(
        textAlign: Int, mask: Int, color: Any?, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        fontWeight: Any?, style: RealTextStyle, fontFamily: Any?, fontStyle: Any?, shadow: Any?, textDecoration: TextDecoration?
    ): RealTextStyle = RealTextStyle.a(textAlign, mask, color, fontSize, letterSpacing, lineHeight, fontWeight, style, fontFamily, fontStyle, shadow, textDecoration)
}
