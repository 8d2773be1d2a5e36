// Stands for Compose statics the shrinker merged into one class, on packed values: z is Offset(x, y),
// v IntSize(width, height), k Constraints(maxWidth, maxHeight) (a set bit in the mask leaves that
// bound infinite: 2 maxWidth, 8 maxHeight), a0 and Z constrainWidth and constrainHeight, t0
// mutableIntStateOf, and a AndroidView(factory, modifier, update) run with the caller's composer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package K2

import T.MutableIntStateOf
import T.W0_2
import T.composeWith
import T.m_2
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.viewinterop.AndroidView

object K_2 {
    @JvmStatic
    fun z(x: Float, y: Float): Long = Offset(x, y).packedValue

    @JvmStatic
    fun v(width: Int, height: Int): Long = IntSize(width, height).packedValue

    @JvmStatic
    fun k(maxWidth: Int, maxHeight: Int, mask: Int): Long = Constraints(
        maxWidth = if (mask and 2 == 0) maxWidth else Constraints.Infinity,
        maxHeight = if (mask and 8 == 0) maxHeight else Constraints.Infinity,
    ).value

    @JvmStatic
    fun a0(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun Z(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    @JvmStatic
    fun t0(value: Int): W0_2 = MutableIntStateOf(mutableIntStateOf(value))

    @JvmStatic
    fun a(factory: Any, modifier: Modifier?, update: Any?, composer: m_2, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            AndroidView(
                factory as (Context) -> View,
                if (mask and 2 == 0) modifier ?: Modifier else Modifier,
                if (mask and 4 == 0 && update != null) update as (View) -> Unit else ({}),
            )
        }
        composeWith(composer, body)
    }
}
