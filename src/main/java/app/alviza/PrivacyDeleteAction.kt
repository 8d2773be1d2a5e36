/*
 * Runs the primary action of the privacy popups by kind: kind 0 starts account deletion, and any
 * other kind submits the request.
 */
package app.alviza

import android.widget.Button
import androidx.lifecycle.r0_2
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import oa.i_2
import Cc.P_2

class PrivacyDeleteAction(
    private val activity: PrivacyActionActivity,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The flag stays set and both buttons stay disabled until the last branch of
                // PrivacyResultHandler clears the flag and re-enables them after a failure.
                activity.isDeleting = true
                activity.apply {
                    (binding.primaryButton as Button).isEnabled = false
                    (binding.secondaryButton as Button).isEnabled = false
                    val viewModel: AccountPrivacyViewModel = activity.viewModel
                    i_2.s(
                        r0_2.e(viewModel),
                        P_2.b,
                        null,
                        DeleteAccountTask(activity, viewModel, null),
                        2
                    )
                }
            }
            else -> activity.submitRequest()
        }
    }
}
