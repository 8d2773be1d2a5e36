// Stands for a shrunk class the shrinker merged foundation statics into: Image(painter, …) (c, run
// with the caller's composer), Modifier.background(color, shape) (e, f), Modifier.border(width,
// color, shape) (g), Modifier.clickable(interactionSource, indication, …) (j), Modifier.clickable(…)
// (k), rememberScrollState (l) and Modifier.verticalScroll (n); a set bit in a mask keeps that
// parameter's default.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation

import T.composeWith
import T.m_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import l0.colorOf

object a_2 {
    /**
     * Each optional Image parameter is replaced by Image's own default when its mask bit is set,
     * and a null modifier, alignment or contentScale also falls back. For example mask 12 sets
     * bits 2 and 3, so Modifier and Alignment.Center are used whatever was passed, while
     * contentScale, alpha and colorFilter are kept.
     */
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: m_2, changed: Int, mask: Int
    ) {
        // True when the bit is clear, meaning the caller supplied that argument; painter and
        // contentDescription have no bit and are always passed.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            Image(
                painter,
                contentDescription,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3) && alignment != null) alignment else Alignment.Center,
                if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
                if (given(5)) alpha else DefaultAlpha,
                if (given(6)) colorFilter else null
            )
        }
        composeWith(composer, body)
    }

    @JvmStatic
    fun e(modifier: Modifier, color: Any?, shape: Shape): Modifier = modifier.background(colorOf(color), shape)

    @JvmStatic
    fun f(modifier: Modifier, color: Any?): Modifier = modifier.background(colorOf(color), RectangleShape)

    @JvmStatic
    fun g(modifier: Modifier, width: Float, color: Any?, shape: Shape): Modifier =
        modifier.border(width.dp, colorOf(color), shape)

    /**
     * Bit value 4 restores enabled = true and 8 restores a null label; role is always null. With
     * mask 12 the click is enabled and unlabelled regardless of the arguments.
     */
    @JvmStatic
    fun j(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<*>, mask: Int
    ): Modifier = modifier.clickable(
        interactionSource, indication,
        if (mask and 4 == 0) enabled else true,
        if (mask and 8 == 0) onClickLabel else null,
        null
    ) { onClick() }

    /**
     * Same as j without interaction source and indication, with the enabled and label bits moved
     * to values 1 and 2.
     */
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 == 0) enabled else true, if (mask and 2 == 0) onClickLabel else null, null) {
            // onClick is typed Function0<*> so any function fits; its result is dropped.
            onClick()
        }

    /**
     * Remembers the scroll state in the caller's composition, so recompositions at the same
     * position get the same state back.
     */
    @JvmStatic
    fun l(composer: m_2): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState() }
        return composeWith(composer, body)
    }

    @JvmStatic
    fun n(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
