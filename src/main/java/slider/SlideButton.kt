package slider

import T.composeWith
import T.m_2
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import rewardui.SlideStyle

/**
 * The slide-to-redeem button, drawn with the caller's composer: [onSlide] gets the thumb's
 * position (0 to 1) while it moves; let go past 95 % it ends at 1, else it springs back to 0.
 */
object SlideButton {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(style: SlideStyle, modifier: Modifier, onSlide: kotlin.jvm.functions.Function1<*, *>, composer: m_2, changed: Int, mask: Int) =
        composeWith(composer) {
            val slide = onSlide as (Float) -> Unit
            val position = remember { mutableFloatStateOf(0f) }
            Slider(
                value = position.floatValue,
                onValueChange = { position.floatValue = it; slide(it) },
                onValueChangeFinished = {
                    position.floatValue = if (position.floatValue > 0.95f) 1f else 0f
                    slide(position.floatValue)
                },
                modifier = modifier,
                colors = SliderDefaults.colors(thumbColor = style.thumb, activeTrackColor = style.track, inactiveTrackColor = style.track),
            )
        }
}
