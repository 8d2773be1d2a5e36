/*
 * Draws the app's logo at 72 dp, centred in a full-size box, with its alpha fading between 0.3 and
 * 1 and back, over and over.
 */
package app.ui.animation

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** The app's logo, pulsing in the middle of the space it is given while a screen loads. */
@Composable
fun LogoAnimation() {
    // The transition is remembered, so it keeps running across recompositions and stops when the
    // composable leaves composition.
    val transition = rememberInfiniteTransition(label = "logo")
    // Each 700 ms tween goes from 0.3 to 1, and Reverse plays it back, so one full pulse takes
    // 1400 ms; reading alpha by delegate updates it every frame.
    val alpha by transition.animateFloat(0.3f, 1f, infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "logoAlpha")
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // A null content description keeps accessibility services from announcing the logo.
        Image(painterResource(R.drawable.logo_tgtg), contentDescription = null, modifier = Modifier.size(72.dp).alpha(alpha))
    }
}
