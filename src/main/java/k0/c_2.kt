// Stands for androidx.compose.ui.geometry.Offset on its packed value: d is getX, e getY.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k0

import androidx.compose.ui.geometry.Offset

object c_2 {
    @JvmStatic fun d(offset: Long): Float = Offset(offset).x

    @JvmStatic fun e(offset: Long): Float = Offset(offset).y

    // The same, for Kotlin callers that hold the Offset itself.
    fun d(offset: Offset): Float = offset.x

    fun e(offset: Offset): Float = offset.y
}
