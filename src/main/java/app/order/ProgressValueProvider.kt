package app.order

import com.airbnb.lottie.compose.LottieAnimationState

// Reads the current progress of a Lottie animation; type tells the call sites apart.
class ProgressValueProvider(private val progressState: LottieAnimationState, private val type: Int) : Function0<Float> {


    /**
     * Every type returns the same progress value, so type never changes the result.
     */
    override fun invoke(): Float {
        if (type == 0) {
            return progressState.value
        }
        if (type == 1) {
            return progressState.value
        }
        return progressState.value
    }
}
