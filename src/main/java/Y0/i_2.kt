// Stands for androidx.constraintlayout.compose.ConstrainedLayoutReference (constraintlayout-compose): a
// composable's reference in a ConstraintLayout, with its start (c) and end (e) anchors.
package Y0

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

typealias i_2 = ConstrainedLayoutReference

/** ConstrainedLayoutReference.start */
val i_2.c: ConstraintLayoutBaseScope.VerticalAnchor get() = start

/** ConstrainedLayoutReference.end */
val i_2.e: ConstraintLayoutBaseScope.VerticalAnchor get() = end
