// Stands for androidx.compose.ui.text.TextLayoutResult; b is its multiParagraph, whose f is the
// laid-out line count.
package H0

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

typealias C_2 = TextLayoutResult

val TextLayoutResult.b: MultiParagraph get() = multiParagraph

val MultiParagraph.f: Int get() = lineCount
