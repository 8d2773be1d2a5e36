package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import animation.AnimationMarker
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * A Lottie animation loaded from [url] that plays its [markers] one after another, from the one at
 * [startIndex]; each marker's onEnd runs when it has played. After the last one the animation
 * stays on its last frame.
 */
@Composable
fun DynamicLottieAnimation(modifier: Modifier, url: String, markers: List<AnimationMarker>, startIndex: Int) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Url(url))
    var index by remember { mutableIntStateOf(startIndex) }
    val marker = markers.getOrNull(index) ?: markers.lastOrNull() ?: return
    val playing = index < markers.size
    val animationState = animateLottieCompositionAsState(
        composition,
        isPlaying = playing,
        clipSpec = LottieClipSpec.Frame(marker.frames.startFrame, marker.frames.endFrame),
        iterations = marker.frames.repeatCount,
    )
    val progress by animationState
    LaunchedEffect(progress, composition) {
        if (playing && composition != null && animationState.isAtEnd) {
            marker.onEnd()
            index++
        }
    }
    LottieAnimation(composition, { progress }, modifier)
}
