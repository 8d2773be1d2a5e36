/*
 * Chains the email prompt's entrance animation in two stages, chosen by type. The secondary
 * constructor that takes the listener first gives type 1, and the one that takes the binding first
 * gives type 0. Type 0 runs when the title animation ends: it fades in the controls, caps the
 * animation view and then fades and scales the input field. Its new AnimationListener's onEnd is a
 * type-1 instance, so the second stage runs when the input animation finishes. Each stage removes
 * its own listener from the animator that called it.
 */
package app.postpurchase.email

import android.animation.Animator
import android.os.Handler
import app.about.AdapterUpdateRunnable
import app.backnav.ItemRemovalAction
import app.databinding.PaymentFormBinding
import app.main.nav.AnimationListener
import com.app.tgtg.activities.postpurchase.email.EmailPromptFragment
import v1.Callback

class PromptAnimationListener private constructor(private val type: Int, private val listener: AnimationListener, private val binding: PaymentFormBinding, private val fragment: EmailPromptFragment) : Callback {

    // Called when the input container animation has ended
    constructor(listener: AnimationListener, binding: PaymentFormBinding, fragment: EmailPromptFragment) : this(1, listener, binding, fragment)

    // Called when the title animation has ended
    constructor(binding: PaymentFormBinding, listener: AnimationListener, fragment: EmailPromptFragment) : this(0, listener, binding, fragment)

    override fun accept(value: Any) {
        when (type) {
            0 -> {
                val animator = value as Animator
                val binding2 = binding
                val fragment2 = fragment
                // The submit button, back button and footer each wait 800 ms and then fade in over
                // 800 ms, so they are fully shown 1.6 s after the title ends.
                binding2.submitButton.animate().alpha(1f).setDuration(800L).setStartDelay(800L).start()
                binding2.backButton.animate().alpha(1f).setDuration(800L).setStartDelay(800L).start()
                binding2.footerView.animate().alpha(1f).setDuration(800L).setStartDelay(800L).start()
                // Playback of the animation view is capped at half of its progress.
                binding2.animationView.setMaxProgress(0.5f)
                val inputAnimator = AnimationListener()
                val inputView = binding2.inputField
                inputView.animate().alpha(1f).setDuration(200L).setStartDelay(200L).start()
                inputAnimator.onEnd = PromptAnimationListener(inputAnimator, binding2, fragment2)
                // The listener is attached to the 400 ms scale, so stage two starts when this
                // scale animation ends.
                inputView.animate().scaleX(1f).setDuration(400L).setListener(inputAnimator).start()
                animator.removeListener(listener)
            }
            else -> {
                val animator = value as Animator
                val binding2 = listener
                val binding3 = binding
                val fragment2 = fragment
                // The delays decide which runs first, not the posting order: the adapter update
                // runs at 200 ms and the item removal at 500 ms.
                Handler().apply {
                    postDelayed(ItemRemovalAction(26, binding3, fragment2), 500)
                    postDelayed(AdapterUpdateRunnable(binding3, 3), 200)
                }
                animator.removeListener(binding2)
            }
        }
    }
}
