package rewardui

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The colours of the slide-to-redeem button (slider.SlideButton): its thumb and its track. */
class SlideStyle(val thumb: Color, val track: Color) {
    companion object {
        @JvmField
        val standard = SlideStyle(AppColors.onPrimary, AppColors.accent)
    }
}
