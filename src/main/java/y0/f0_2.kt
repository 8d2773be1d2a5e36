// Stands for androidx.compose.ui.layout.ScaleFactor's getters on its packed value: a scaleX, b scaleY.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.ui.layout.ScaleFactor

object f0_2 {
    @JvmStatic fun a(scaleFactor: Long): Float = ScaleFactor(scaleFactor).scaleX

    @JvmStatic fun b(scaleFactor: Long): Float = ScaleFactor(scaleFactor).scaleY
}
