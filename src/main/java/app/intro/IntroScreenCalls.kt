// Stands for the compiled-form calls of IntroScreenHost.kt's composables (IntroScreenHostKt):
// IntroScreen(modifier, goToMainScreen, composer, changed, default) run with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package app.intro

import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object IntroScreenHost {
    /** Starting blob height (iconSizeDp). */
    val iconSizeDp get() = app.intro.iconSizeDp

    @JvmStatic
    fun IntroScreen(modifier: Modifier?, goToMainScreen: () -> Unit, composer: m_2, changed: Int, default: Int) {
        val body: @Composable () -> Unit = { IntroScreen(modifier ?: Modifier, goToMainScreen) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer.c, 0)
    }
}
