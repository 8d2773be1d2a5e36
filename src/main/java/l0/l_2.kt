// Stands for androidx.compose.ui.graphics.ColorFilter as the painters receive it; a is its
// android.graphics.ColorFilter; d is ColorFilter.Companion (whose tint is d0.i_2.f).
package l0

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

class l_2(val filter: ColorFilter) {
    val a: android.graphics.ColorFilter get() = filter.asAndroidColorFilter()

    companion object {
        @JvmField
        val d: ColorFilter.Companion = ColorFilter
    }
}
