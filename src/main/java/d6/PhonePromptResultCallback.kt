/*
 * Case 0 ignores its argument and advances the step. Otherwise the argument must be a Throwable,
 * which is shown as a toast. requireContext throws if the fragment is detached.
 */
package d6

import app.main.nav.showErrorToast
import com.app.tgtg.activities.postpurchase.phone.PhonePromptFragment

class PhonePromptResultCallback(
    val target: PhonePromptFragment,
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> target.activityViewModel.value.advanceStep(false)
            else -> {
                val error = p1 as Throwable
                val context = target.requireContext()
                showErrorToast(context, error)
            }
        }
    }
}
