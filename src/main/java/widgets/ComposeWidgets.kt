// Stands for compiled-form calls of androidx.compose.runtime.mutableFloatStateOf and
// androidx.compose.material3.Button (filledButton), run with the caller's composer; a set bit in
// mask keeps that parameter's default (bit 2 enabled, 3 shape, 4 colors, 5 elevation, 6 border,
// 7 contentPadding, 8 interactionSource).
@file:Suppress("UNCHECKED_CAST")

package widgets

import T.composeWith
import T.m_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ComposeWidgets {
    /**
     * Not remembered here, so the caller must hold the state across recompositions.
     */
    @JvmStatic
    fun mutableFloatState(value: Float): MutableFloatState = mutableFloatStateOf(value)

    @JvmStatic
    fun filledButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>, composer: m_2, changed: Int, mask: Int
    ) {
        // True when the bit is clear, that is, the caller passed the argument; e.g. mask 8 sets
        // only bit 3, so given(3) is false and the shape falls back to ButtonDefaults.shape while
        // the others are used.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // Even when passed, a null modifier, shape, colors or contentPadding falls back to its
        // default, while a passed null elevation, border or interactionSource reaches Button as
        // null; bit 1 covers the modifier.
        val body: @Composable () -> Unit = {
            Button(
                onClick = onClick,
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.shape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
                elevation = if (given(5)) elevation else ButtonDefaults.buttonElevation(),
                border = if (given(6)) border else null,
                contentPadding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                interactionSource = if (given(8)) interactionSource else null,
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        // The body is built first and only invoked through composeWith, so composable defaults
        // such as ButtonDefaults.buttonColors() are read inside the composition, where theme
        // values are available.
        composeWith(composer, body)
    }
}
