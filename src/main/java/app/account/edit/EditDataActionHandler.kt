/*
 * Runs a deferred action for EditDataActivity, chosen by kind. Kind 0 and any unlisted kind submit
 * the email field's text as a new email change. Kind 1 shows a warning popup and serves the event
 * handler as the send-verification failure action.
 */
package app.account.edit

import app.account.email.EmailChangeAction
import app.ui2.PopupBuilder
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity

class EditDataActionHandler(private val activity: EditDataActivity,
							private val kind: Int) : Function0<Unit> {
	override fun invoke() {
		when (kind) {
			0 -> {
				activity.viewModel().apply { changeEmail((activity.binding.email.text.toString()), EmailChangeAction.SAVE_NEW_CHANGE) }
			}
			1 -> {
				PopupBuilder(activity).apply {
					setTitle(R.string.popup_warning_oops_title)
					setMessage(R.string.popup_warning_oops_desc_sendEmail)
					setPrimaryButtonText(R.string.popup_secureProfileData_primaryButton)
				}.show()
			}
			else -> {
				activity.viewModel().apply {
					changeEmail((activity.binding.email.text.toString()), EmailChangeAction.SAVE_NEW_CHANGE)
				}
			}
		}
	}
}
