package app.charity.callbacks

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.app.tgtg.databinding.LoyaltyCardStatusDialogBinding

/**
 * A loaded animation of the loyalty card dialog at its ninth stamp, chosen by [kind]: 2 the
 * celebration, which plays in the dialog's animation view; any other kind the confetti, which
 * plays there once the celebration ended (or at once when nothing plays).
 */
class StatusAnimationCallback(
    private val binding: LoyaltyCardStatusDialogBinding,
    private val kind: Int,
) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        val view = binding.laAnimationNine
        if (kind == 2 || !view.isAnimating) {
            view.setComposition(result)
            view.playAnimation()
        } else {
            view.addAnimatorListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    view.removeAnimatorListener(this)
                    view.setComposition(result)
                    view.playAnimation()
                }
            })
        }
    }
}
