// Stands for androidx.constraintlayout.compose.ConstrainScope (constraintlayout-compose): the scope of a
// constrainAs block, with its start (e) and end (g) anchors and its width setter (a).
package Y0

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.VerticalAnchorable

typealias h_2 = ConstrainScope

/** ConstrainScope.start */
val h_2.e: VerticalAnchorable get() = start

/** ConstrainScope.end */
val h_2.g: VerticalAnchorable get() = end

/** ConstrainScope.width = [width] */
fun h_2.a(width: Dimension) {
    this.width = width
}
