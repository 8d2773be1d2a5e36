package rewardui

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The colours of the slide-to-redeem button (slider.SlideButton): its thumb and its track. */
class SlideStyle(val thumb: Color, val track: Color) {
    companion object {
        @JvmField
        // A light track under the label (accent), on the card's primary colour.
        val standard = SlideStyle(AppColors.primary, AppColors.onPrimary)
    }
}
