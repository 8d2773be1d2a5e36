// Stands for androidx.compose.ui.geometry.CornerRadius on its packed value: b is getX, c getY.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k0

import androidx.compose.ui.geometry.CornerRadius

object a_2 {
    @JvmStatic fun b(radius: Long): Float = CornerRadius(radius).x

    @JvmStatic fun c(radius: Long): Float = CornerRadius(radius).y
}
