// Stands for androidx.compose.foundation.layout.SizeKt: a, b, c are the whole-size fill elements
// (fillMaxWidth/Height/Size(), typed FillElement), b(…) defaultMinSize(minHeight), c(…) fillMaxHeight(fraction),
// d fillMaxWidth(), e height, g heightIn(min, max), h width, k height, l size, p wrapContentHeight(),
// q wrapContentSize(align), r wrapContentWidth(); a set bit in a mask keeps that parameter's default.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object d_2 {
    @JvmField val a: FillElement = Modifier.fillMaxWidth()
    @JvmField val b: FillElement = Modifier.fillMaxHeight()
    @JvmField val c: FillElement = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(minHeight = if (mask and 2 == 0) minHeight.dp else Dp.Unspecified)

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 == 0) min.dp else Dp.Unspecified, if (mask and 2 == 0) max.dp else Dp.Unspecified
    )

    @JvmStatic
    fun h(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun k(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun p(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    @JvmStatic
    fun q(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 == 0 && align != null) align else Alignment.Center)

    @JvmStatic
    fun r(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
