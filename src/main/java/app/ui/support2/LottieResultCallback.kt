/*
 * Receives a loaded Lottie composition and puts it on one view, chosen by the caseIndex fixed at
 * construction. That index also decides what target is cast to: an activity, a fragment, a view
 * binding or a loading view. Every branch except 3 asserts that the result is non-null, so a
 * failed load throws there. Branch 3 only skips the update when the result is null, and it does
 * not start playback. The branches also differ in repeat settings, visibility and background.
 */
package app.ui.support2

import android.animation.ValueAnimator
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.databinding.DialogBinding
import app.databinding.PromptExplanationBinding as ExplanationBinding
import app.databinding.FragmentOnboardingBinding
import app.databinding.LoyaltyCardBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.postpurchase.notification.NotificationExplanationFragment
import com.app.tgtg.customview.TGTGLoadingView

/** Sets a loaded [LottieComposition] on the animation view selected by caseIndex */
class LottieResultCallback(
    val target: Any,
    val caseIndex: Int
) : LottieListener<LottieComposition?> {

    override fun onResult(result: LottieComposition?) {
        when(caseIndex) {
            // Setting the repeat count to 1 makes the animation play twice, once plus one repeat.
            0 -> {
                val activity = target as EmailCodeAccessActivity

                activity.run {
                    binding!!.animationView.apply {
                        setComposition(result!!)
                        setRepeatCount(1)
                        playAnimation()
                    }
                }
            }
            // No repeat count is set here, so the view keeps whatever count it already had.
            1 -> {
                val activity = target as OptInActivity

                activity.run {
                    binding!!.primaryView.apply {
                        setComposition(result!!)
                        playAnimation()
                    }
                }
            }
            2 -> {
                val binding = target as ExplanationBinding

                binding.run {
                    // The repeat count is set before the composition, so the first playback
                    // already loops forever.
                    primaryView.apply {
                        repeatCount = LottieDrawable.INFINITE
                        setComposition(result!!)
                        playAnimation()
                    }
                }
            }
            3 -> {
                val fragment = target as NotificationExplanationFragment

                // The view gets its composition only when the load succeeded, and nothing starts
                // playing here.
                fragment.run {
                    if (result != null) {
                        binding!!.primaryView.setComposition(result)
                    }
                }
            }
            4 -> {
                val binding = target as FragmentOnboardingBinding

                binding.run {
                    animationView.apply {
                        setComposition(result!!)
                        playAnimation()
                    }
                }
            }
            5 -> {
                val binding = target as LoyaltyCardBinding

                binding.run {
                    animationView.apply {
                        setComposition(result!!)
                        playAnimation()
                    }
                }
            }
            // The view is made visible only once a composition is at hand. Until then it stays in
            // whatever visibility it was given.
            6 -> {
                val binding = target as DialogBinding

                binding.run {
                    animationView.apply {
                        setVisibility(View.VISIBLE)
                        setComposition(result!!)
                        playAnimation()
                    }
                }
            }
            else -> {
                // Any caseIndex above 6 lands here and expects a TGTGLoadingView.
                val view = target as TGTGLoadingView

                result!!.let {
                    view.setComposition(it)
                    // RESTART with INFINITE loops from the first frame each time, instead of
                    // reversing.
                    view.repeatMode = ValueAnimator.RESTART
                    view.repeatCount = LottieDrawable.INFINITE
                    view.background = ResourcesCompat.getDrawable(
                        view.context.resources,
                        2131231418,
                        null
                    )
                    // e() runs last, after the composition, repeat settings and background are all
                    // in place.
                    view.e()
                }
            }
        }
    }
}
