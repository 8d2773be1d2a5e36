package slider

import T.composeWith
import T.m_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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
            // The track is a pill as tall as a finger, which holds the label the card centres over it.
            Box(modifier.heightIn(min = 48.dp).background(style.track, RoundedCornerShape(24.dp)), contentAlignment = Alignment.Center) {
                Slider(
                    value = position.floatValue,
                    onValueChange = { position.floatValue = it; slide(it) },
                    onValueChangeFinished = {
                        position.floatValue = if (position.floatValue > 0.95f) 1f else 0f
                        slide(position.floatValue)
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    colors = SliderDefaults.colors(thumbColor = style.thumb, activeTrackColor = Color.Transparent, inactiveTrackColor = Color.Transparent),
                )
            }
        }
}
