/*
 * Handles clicks through one type that switches on an integer kind and casts its untyped target to
 * the type that kind expects. The kinds reload the charity home, show a date picker, open account
 * details, confirm an order collection, or close a rating screen. Passing a target of the wrong
 * type for its kind throws ClassCastException when the click runs.
 */
package app.charity.ui

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.charity.callbacks.DelayedRefreshCoroutine
import app.home.CharityHomeViewModel
import app.util.CoroutineLauncher
import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.activities.rating.thanks.RatingThanksFragment
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickAction(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    /**
     * The function-type invoke only forwards to execute, so an instance can be passed wherever a
     * no-argument lambda is expected.
     */
    override fun invoke() {
        execute()
    }

    fun execute() {
        // Kinds 0 to 4 are matched explicitly; any other value, including negatives, falls to the
        // else branch and expects a RatingThanksFragment.
        when (kind) {
            0 -> {
                (target as CharityHomeViewModel)
                    .loadCharityHome()
            }

            1 -> {
                (target as DatePickerDialog)
                    .show()
            }

            2 -> {
                val fragment = target as DemographicsThanksFragment
                val context = fragment.requireActivity()
                val intent = Intent(context, AccountDetailsActivity::class.java)
                val options = CoroutineLauncher.options(context)
                // Account details starts with the launcher options before the host activity
                // finishes; if the fragment is detached by then, activity is null and finish is
                // skipped.
                context.startActivity(intent, options)
                fragment.activity?.finish()
            }

            3 -> {
                val activity = target as CharityOrderActivity
                val binding = activity.binding
                // The footer coordinator is hidden so the confirmation animation takes its place.
                binding.footerLayout.coordinator.visibility = View.GONE

                val confirmLottie = binding.footerLayout.lottie
                confirmLottie.visibility = View.VISIBLE
                confirmLottie.setAnimation("order_collection_confirmed.json")
                // Only the part from 60% to the end of the animation plays.
                confirmLottie.setMinAndMaxProgress(0.6f, 1.0f)
                confirmLottie.playAnimation()

                val acknowledged = activity.orderTracker.check()
                // The delayed refresh runs on the main dispatcher in the activity's lifecycleScope
                // only when orderTracker.check() returns true, so it is cancelled with that
                // lifecycle.
                if (acknowledged) {
                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = DelayedRefreshCoroutine(activity, null),
                    )
                }
            }

            4 -> {
                val fragment = target as RatingQuestionsFragment
                // The rating is submitted with false before the activity closes, so closing never
                // skips the submit call.
                fragment.submitRating(false)
                fragment.requireActivity().finish()
            }

            else -> {
                val fragment = target as RatingThanksFragment
                fragment.requireActivity().finish()
            }
        }
    }
}
