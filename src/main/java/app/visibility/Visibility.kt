// Stands for androidx.compose.animation AnimatedVisibility(visible, modifier, enter, exit, label,
// content), run with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package app.visibility

import T.composeWith
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Visibility {
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // AnimatedVisibility may only run inside composition, so it is wrapped in a composable
        // lambda. A null label is replaced with "AnimatedVisibility", so the call always gets a
        // non-null label.
        val body: @Composable () -> Unit = {
            AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility", content)
        }
        // The caller's composer runs the body, so the animated content joins the caller's
        // composition here.
        composeWith(composer, body)
    }
}
