// Stands for androidx.constraintlayout.compose.VerticalAnchorable's linkTo (constraintlayout-compose), called
// in its compiled default-argument form: L0 = linkTo$default(anchorable, anchor, margin, mask); a mask bit 2
// leaves the margin at 0 dp, the gone margin always keeps its default.
package T9

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

object j_2 {
    @JvmStatic
    fun L0(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
}
