// Stands for androidx.compose.ui.geometry.Size, boxed (a is its packed value), and its statics on
// the packed value: d(size) is getWidth, b(size) getHeight, e(size) isEmpty; the fields b and c are
// Size.Zero and Size.Unspecified, and d is the unused int the compiled callers read beside them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k0

import androidx.compose.ui.geometry.Size

class f_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = Size.Zero.packedValue
        @JvmField val c: Long = Size.Unspecified.packedValue
        @JvmField val d: Int = 0

        @JvmStatic fun d(size: Long): Float = Size(size).width

        @JvmStatic fun b(size: Long): Float = Size(size).height

        @JvmStatic fun e(size: Long): Boolean = Size(size).isEmpty()
    }
}
