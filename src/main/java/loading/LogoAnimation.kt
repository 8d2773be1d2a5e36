@file:Suppress("UNCHECKED_CAST")

package loading

import T.composeWith
import T.m_2
import androidx.compose.runtime.Composable

/** The loading logo animation (app.ui.animation.LogoAnimation), drawn with the caller's composer. */
fun LogoAnimation(composer: m_2, changed: Int) {
    val body: @Composable () -> Unit = { app.ui.animation.LogoAnimation() }
    composeWith(composer, body)
}
