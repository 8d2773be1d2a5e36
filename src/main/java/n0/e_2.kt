// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope, as a draw node receives it
// (A0.K_2 is the layout node's own).
package n0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

open class e_2(val scope: ContentDrawScope)
