// Stands for androidx.compose.ui.geometry.Offset on its packed value: d is getX, e getY.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic fun d(offset: Long): Float = Offset(offset).x

    @JvmStatic fun e(offset: Long): Float = Offset(offset).y
}
