/*
 * Applies a loaded Lottie composition to the held view; mode 0 then resets progress to the start,
 * and any other mode calls d on the view.
 */
package app.favorites

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class LottieCompositionCallback(val animation: LottieAnimationView, val mode: Int) : LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        when (mode) {
            0 -> {
                animation.setComposition(composition)
                animation.setProgress(0f)
            }
            else -> {
                animation.setComposition(composition)
                animation.d()
            }
        }
    }
}
