package app.order.ui2

import T.U0_2
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import W0.z_2

class AnchoredPopupPositioner(
    val anchorCoordinates: androidx.compose.ui.layout.LayoutCoordinates,
    val density: T.e0_2
) : z_2 {
    // Places the popup at the anchor's root position, moved up by the state's value and down by 24.
    override fun a(
        anchorBounds: IntRect,
        layoutDirection: LayoutDirection,
        contentSize: Long,
    ): Long {
        // Positions are truncated with toInt. Example: anchor root y 300.7 and h() of 100 give 300
        // - 100 + 24 = 224.
        val yOffset =
            k0.c_2.e(androidx.compose.ui.layout.a_2.m(anchorCoordinates)).toInt() -
                    (density as U0_2).h().toInt() + (24)
        // The x coordinate is the anchor's root x, unchanged.
        val xOffsest =
            k0.c_2.d(androidx.compose.ui.layout.a_2.m(anchorCoordinates)).toInt()
        return T.t_2.d(xOffsest, yOffset)
    }
}
