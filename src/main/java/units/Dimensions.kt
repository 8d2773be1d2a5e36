@file:Suppress("UNCHECKED_CAST")

package units

import T.composeWith
import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/** [px] pixels in dp (the value of the Dp) at the current density, read with the caller's composer. */
fun pxToDp(px: Float, composer: m_2): Float {
    val body: @Composable () -> Float = { with(LocalDensity.current) { px.toDp().value } }
    return composeWith(composer, body)
}

/** [px] whole pixels in dp, as [pxToDp]. */
fun intPxToDp(px: Int, composer: m_2): Float = pxToDp(px.toFloat(), composer)
