/*
 * Chains two animation end steps for the phone prompt screen. Case 0 runs when the first animation
 * ends. It starts the fades and the button row scale, and it attaches a new instance with
 * caseIndex 1 as that scale's end callback. Case 1 then unlocks the inputs and posts delayed work
 * on the main thread. Each case detaches its own listener from the animator it was called with, so
 * a step does not run twice if that animator fires again.
 */
package d6

import android.animation.Animator
import android.os.Handler
import android.os.Looper

import app.about.AdapterUpdateRunnable as BindingRunnable
import app.main.nav.AnimationListener
import app.backnav.ItemRemovalAction as FragmentRunnable
import app.databinding.ProfileEditBinding

import com.app.tgtg.activities.postpurchase.phone.PhonePromptFragment

import v1.Callback

class PhonePromptAnimationListener(
    val binding: ProfileEditBinding,
    val callback: AnimationListener,
    val fragment: PhonePromptFragment,
    val caseIndex: Int,
) : Callback {
    /**
     * The result must be the Animator that just ended; anything else throws ClassCastException.
     */
    override fun onResult(result: Any?) {
        val animator = result as Animator
        when (caseIndex) {
            0 -> {
                // After the title animation: fade in the remaining views and reveal the input row.
                binding.footerView.animate().alpha(1.0f).setDuration(800L).setStartDelay(800L).start()
                binding.closeButton.animate().alpha(1.0f).setDuration(800L).setStartDelay(800L).start()
                binding.submitButton.animate().alpha(1.0f).setDuration(800L).setStartDelay(800L).start()
                binding.loadingAnimation.setMaxProgress(0.5f)
                val inputAnimationListener = AnimationListener(null, null, 15)
                val inputLayout = binding.buttonRow
                inputLayout.animate().alpha(1.0f).setDuration(200L).setStartDelay(200L).start()
                val scaleAnimator = inputLayout.animate().scaleX(1.0f).setDuration(400L)
                // The end callback is set after construction because the new step needs a
                // reference to inputAnimationListener so it can remove that listener later.
                inputAnimationListener.endCallback =
                    PhonePromptAnimationListener(binding, inputAnimationListener, fragment, 1)
                scaleAnimator.setListener(inputAnimationListener).start()
                animator.removeListener(callback)
            }
            else -> {
                // After the input row animation: make the inputs focusable and schedule the follow-up actions.
                binding.secondInput.isFocusable = true
                binding.secondInput.isFocusableInTouchMode = true
                val firstInput = binding.firstInput
                firstInput.isFocusable = true
                firstInput.isFocusableInTouchMode = true
                val handler = Handler(Looper.getMainLooper())
                // Both runnables run on the main thread. BindingRunnable fires at 200 ms, before
                // FragmentRunnable at 500 ms, even though it is posted second.
                handler.postDelayed(FragmentRunnable(27, binding, fragment), 500L)
                handler.postDelayed(BindingRunnable(binding, 4), 200L)
                animator.removeListener(callback)
            }
        }
    }
}
