// Stands for com.airbnb.lottie.compose.LottieAnimation(composition, modifier, isPlaying,
// restartOnPlay, clipSpec, speed, iterations, ...) in compiled form, run with the caller's
// composer; the reward card passes only the composition, the modifier and the iterations.
@file:Suppress("UNUSED_PARAMETER")

package animview

import T.composeWith
import T.m_2
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

object AnimationView {
    @JvmStatic
    fun play(
        composition: LottieComposition?, modifier: Modifier?, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float,
        iterations: Int, a6: Boolean, a7: Boolean, a8: Boolean, a9: Any?, a10: Boolean, a11: Boolean, a12: Any?, a13: Any?,
        a14: Boolean, a15: Boolean, a16: Any?, a17: Boolean, a18: Any?, composer: m_2, changed: Int, changed1: Int,
        changed2: Int, mask: Int,
    ) = composeWith(composer) { LottieAnimation(composition, modifier ?: Modifier, iterations = iterations) }
}
