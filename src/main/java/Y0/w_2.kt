// Stands for androidx.constraintlayout.compose.Dimension.Companion (constraintlayout-compose): the named
// dimensions; i is Dimension.fillToConstraints.
package Y0

import androidx.constraintlayout.compose.Dimension

object w_2 {
    /** Dimension.fillToConstraints */
    @JvmField
    val i: Dimension = Dimension.fillToConstraints
}
