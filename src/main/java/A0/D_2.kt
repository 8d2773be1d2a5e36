// Stands for androidx.compose.ui.node.DrawModifierNode under the shrunk names its Java implementers
// override: h is draw (the ContentDrawScope seen as A0.K_2), I onMeasureResultChanged. The real
// members hand on to them.
package A0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

interface D_2 : DrawModifierNode {
    fun h(scope: n0.e_2)

    fun I() {}

    override fun ContentDrawScope.draw() = h(K_2(this))

    override fun onMeasureResultChanged() = I()
}
