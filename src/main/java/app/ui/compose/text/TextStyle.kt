// Stands for androidx.compose.ui.text.TextStyle under the readable name the compiled-form button
// labels import; create is its copy with a default-arguments mask (the same call as H0.TextStyle.a).
package app.ui.compose.text

import androidx.compose.ui.text.style.TextDecoration

typealias TextStyle = androidx.compose.ui.text.TextStyle

fun androidx.compose.ui.text.TextStyle.Companion.create(
    textAlign: Int, mask: Int, color: Any?, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    fontWeight: Any?, style: TextStyle, fontFamily: Any?, fontStyle: Any?, shadow: Any?, textDecoration: TextDecoration?
): TextStyle = H0.TextStyle.a(textAlign, mask, color, fontSize, letterSpacing, lineHeight, fontWeight, style, fontFamily, fontStyle, shadow, textDecoration)
