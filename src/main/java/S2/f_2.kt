// Stands for androidx.compose.animation's ColumnScope.AnimatedVisibility(visibleState, modifier,
// enter, exit, label, content) (b) and AnimatedVisibility(visible, modifier, enter, exit, label,
// content) (d), run with the caller's composer; a set bit in the mask keeps that parameter's
// default (2 modifier, 8 exit, 16 label); and material3's IconButton(onClick, modifier, enabled,
// colors, interactionSource, content) (j), a set mask bit keeping that parameter's default.
@file:Suppress("UNCHECKED_CAST")

package S2

import A.Q_2
import T.composeWith
import T.m_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object f_2 {
    @JvmStatic
    fun b(
        scope: ColumnScope, visibleState: Q_2, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition?,
        label: String?, content: Any, composer: m_2, changed: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            with(scope) {
                AnimatedVisibility(
                    visibleState.state,
                    modifier ?: Modifier,
                    enter,
                    if (mask and 8 == 0 && exit != null) exit else fadeOut() + shrinkVertically(),
                    if (mask and 16 == 0 && label != null) label else "AnimatedVisibility",
                    scopedContent(content),
                )
            }
        }
        composeWith(composer, body)
    }

    @JvmStatic
    fun d(
        visible: Any?, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition?, label: String?,
        content: Any, composer: m_2, changed: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visible as Boolean,
                modifier ?: Modifier,
                enter,
                if (mask and 8 == 0 && exit != null) exit else fadeOut() + shrinkOut(),
                if (mask and 16 == 0 && label != null) label else "AnimatedVisibility",
                scopedContent(content),
            )
        }
        composeWith(composer, body)
    }

    @JvmStatic
    fun j(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any,
        composer: m_2, changed: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.IconButton(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = if (mask and 4 != 0) true else enabled,
                colors = colors ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(),
                interactionSource = interactionSource,
            ) {
                if (content is composable.ComposableLambda) content.lambda.invoke(currentComposer, 0)
                else (content as @Composable () -> Unit)()
            }
        }
        composeWith(composer, body)
    }

    /**
     * The content as AnimatedVisibility takes it. A composable lambda (S7.g_2.k) can't be cast to
     * that type (its invoke is a Function2 first), so it is called through its own invoke.
     */
    private fun scopedContent(content: Any): @Composable AnimatedVisibilityScope.() -> Unit =
        if (content is ComposableLambda) {
            { content.invoke(this, currentComposer, 0) }
        } else {
            content as @Composable AnimatedVisibilityScope.() -> Unit
        }
}
