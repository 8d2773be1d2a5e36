/*
 * Routes callbacks from EditDataActivity and its view model through one function object, with the
 * branch chosen by the kind given at construction; the untyped argument is cast to whatever that
 * kind expects. Kinds 0 and 1 drive email changes: results of save or cancel requests, and the
 * email status that sets up the verify banner or asks to cancel a pending change. Kinds 2 to 5
 * reflect loading, errors, field enabling and finishing. Kinds 6, 7 and the default toggle the
 * save button. Kinds 8 to 14 handle clicks.
 */
package app.account.edit

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.account.email.EmailChangeAction
import app.account.email.EmailChangeResult
import app.account.email.EmailChangeState
import app.account.email.EmailStatusTrigger
import app.ui2.LoadingPopup
import app.ui2.PopupBuilder
import app.util.customAnimationOptions
import app.views.setVisibility
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserGender
import kotlinx.coroutines.launch

class EditDataEventHandler(private val activity: EditDataActivity,
						   private val kind: Int) : Function1<Any?, Unit> {
	override fun invoke(any: Any?) {
		when (kind) {
			0 -> {
				// A null result is ignored.
				val result = any as EmailChangeResult?
				result ?: return

				if (result.isSuccess) {
					when (result.action) {
						EmailChangeAction.SAVE_NEW_CHANGE -> {
							val popupDesc = activity.resources.getString(R.string.popVerificationEmailSent_desc)
							// The status was read before this change: the new address is the one just sent.
							val newEmail = activity.binding.email.text.toString()
							val message = popupDesc.format(newEmail)

							PopupBuilder(activity).apply {
								setTitle(R.string.popVerificationEmailSent_title)
								this.message = message
								setPrimaryButtonText(R.string.popup_ok)
								cancelable = false
							}.show()
							// The editor shows the change pending, with its Cancel.
							activity.viewModel().fetchEmailStatus(EmailStatusTrigger.ON_CREATE_ACTIVITY)
						}
						EmailChangeAction.CANCEL_EMAIL_CHANGE -> {
							activity.viewModel().fetchEmailStatus(EmailStatusTrigger.ON_CREATE_ACTIVITY)
						}
						// A successful result without an action does nothing.
						null -> {}
						else -> {
							// Any other successful action opens account details, unless the user
							// must still verify email; in that case the status is reloaded to show
							// the banner.
							if (!activity.viewModel().userRepository.currentUser().shouldVerifyEmail) {
								activity.startActivity(Intent(activity, AccountDetailsActivity::class.java),
										customAnimationOptions(activity, R.anim.slide_in_right, R.anim.slide_out_left))
							} else {
								activity.viewModel().fetchEmailStatus(EmailStatusTrigger.ON_CREATE_ACTIVITY)
							}
						}
					}
				} else {
					// Every failed email change shows the same blocking popup, whatever action was
					// attempted.
					PopupBuilder(activity).apply {
						setTitle(2132017820)
						setMessage(2132017819)
						setPrimaryButtonText(2132017818)
						cancelable = false
					}.show()
				}
			}
			1 -> {
				val state = any as EmailChangeState?
				state ?: return

				// If either address is null, toString gives the text "null".
				val currentEmail = state.response.currentEmail.toString()
				val pendingEmail = state.response.pendingEmail.toString()

				if (activity.binding.email.text.toString().isEmpty()) { // 1st time when there is no value in there
					activity.fillEmail(currentEmail)
				}

				// Without a status, only the prefill above happens.
				val status = state.response.status ?: return
				val trigger = state.trigger
				when (status) {
					"VERIFY_EMAIL_CHANGE" -> {
						// A user-triggered check while a change is pending asks to cancel it. The
						// confirm button resubmits the field's address as a new change through
						// EditDataActionHandler kind 0.
						if (trigger == EmailStatusTrigger.USER_ACTION) {
							val popupDesc = activity.resources.getString(R.string.popCancelEmailChange_desc)
									.format(activity.binding.email.text.toString())
							PopupBuilder(activity).apply {
								setTitle(R.string.popCancelEmailChange_title)
								message = popupDesc
								setPrimaryButtonText(R.string.popCancelEmailChange_primaryButton)
								setSecondaryButtonText(R.string.popCancelEmailChange_secondaryButton)
								cancelable = false
								positiveBtnAction = EditDataActionHandler(this@EditDataEventHandler.activity, 0)
							}.show()
						} else if (trigger == EmailStatusTrigger.ON_CREATE_ACTIVITY) {
							// On screen start, the field shows the current address while the
							// banner names the pending one and offers Cancel.
							activity.binding.verifyEmailLayout.setVisibility(visible = true)
							activity.binding.cancelEmailBtn.setVisibility(visible = true)
							activity.binding.email.setText(currentEmail)
							val message = activity.resources.getString(R.string.verifyEmail_desc).format(pendingEmail)
							activity.binding.emailStatus.text = message
						}
					}

					"EMAIL_VERIFIED" -> {
						// With the email verified, a user action saves the typed address through
						// the activity.
						if (trigger == EmailStatusTrigger.USER_ACTION) {
							activity.getAndSaveText(activity.binding.email.text.toString())
						} else if (trigger == EmailStatusTrigger.ON_CREATE_ACTIVITY) {
							activity.binding.verifyEmailLayout.setVisibility(visible = false)
							activity.binding.email.setText(currentEmail)
						}
					}

					"VERIFY_CURRENT_EMAIL" -> {
						if (trigger == EmailStatusTrigger.USER_ACTION) {
							activity.getAndSaveText(activity.binding.email.text.toString())
						} else if (trigger == EmailStatusTrigger.ON_CREATE_ACTIVITY) {
							// Here the current address itself needs verifying. The banner names it
							// and hides Cancel.
							activity.prepareEmailVerification()
							activity.refreshEmailViews()
							activity.binding.verifyEmailLayout.setVisibility(visible = true)
							activity.binding.cancelEmailBtn.setVisibility(visible = false)
							val message = activity.resources.getString(R.string.verifyEmail_desc).format(currentEmail)
							activity.binding.emailStatus.text = message
						}
					}
				}
			}
			2 -> {
				// The flag must be non-null or !! throws. The loading popup is created once and
				// reused for later shows.
				val isLoading = any as Boolean?
				if (isLoading!!) {
					if (activity.loadingPopup == null) {
						activity.loadingPopup = LoadingPopup(activity)
					}
					activity.loadingPopup!!.showAt(activity.binding.frameMain)
				} else {
					activity.loadingPopup?.hide()
				}
			}
			3 -> {
				// The throwable's content is not shown; every error gives the same generic toast.
				any as Throwable?
				Toast.makeText(activity, R.string.err_general, Toast.LENGTH_SHORT).show()
			}
			4 -> {
				val isEnabled = (any as Boolean?)!!
				activity.binding.email.setEnabled(isEnabled)
				activity.binding.phone.setEnabled(isEnabled)
			}
			5 -> {
				any as Boolean?
				if (!activity.isFinishing && !activity.isDestroyed) {
					activity.apply {
						setResult(1004)
						onBackPressedDispatcher.onBackPressed()
					}
				}
			}

			6 -> {
				// The save button shows only while the chosen gender differs from the one
				// originally loaded. Picking the original again hides it.
				val gender = any as UserGender?
				activity.binding.controls.button.visibility =
						if (gender != activity.viewModel().originalGender) View.VISIBLE else View.GONE
			}

			7 -> {
				val dietary = any as DietaryPreferences?
				activity.binding.controls.button.visibility =
						if (dietary != activity.viewModel().originalDietary) View.VISIBLE else View.GONE
			}

			8 -> (any as View).also {
				activity.onSaveClicked()
			}
			// The phone fields are blanked on the pending update, and the previous number and
			// country code are passed to PhoneNumberUpdater.
			9 -> (any as View).also {
				activity.viewModel().apply {
					val number = userRepository.userUpdate().phoneNumber
					val countryCode = userRepository.userUpdate().phoneCountryCode
					userRepository.userUpdate().phoneNumber = ""
					userRepository.userUpdate().phoneCountryCode = ""
					updateUser(PhoneNumberUpdater(this, number, countryCode, 0))
				}
			}
			10 -> (any as View).also {
				activity.onBackPressedDispatcher.onBackPressed()
			}
			// Loading is shown and verificationSent is reset before the send launches in the view
			// model scope. invokeOnCompletion clears loading however the job ends, whether it
			// completes, fails or is cancelled.
			11 -> (any as View).also {
				activity.viewModel().apply {
					val onEmailNotSent = EditDataActionHandler(activity, 1)
					loading.k(true)
					verificationSent.k(false)
					viewModelScope.launch {
						sendVerificationEmail(onEmailNotSent)
					}.invokeOnCompletion { loading.k(false) }
				}
			}
			12 -> (any as View).also {
				// Cancel sends the current address from the last loaded status with
				// CANCEL_EMAIL_CHANGE. If no status is loaded, the text sent is "null".
				val currentEmail = activity.viewModel().emailStatus.value?.response?.currentEmail
				activity.viewModel().changeEmail(currentEmail.toString(), EmailChangeAction.CANCEL_EMAIL_CHANGE)
			}
			13 -> (any as View).also {
				// Gender is set to null and flagged with clearGender, and the previous gender is
				// handed to GenderUpdater.
				activity.viewModel().apply {
					val currentGender = userRepository.userUpdate().gender
					userRepository.userUpdate().gender = null
					userRepository.userUpdate().clearGender = true
					updateUser(GenderUpdater(this, currentGender, 0))
				}
			}
			14 -> (any as View).also {
				// The same clearing pattern applies to dietary, and the previous value is handed
				// to DietaryUpdater.
				activity.viewModel().apply {
					val currentDietary = userRepository.userUpdate().dietary
					userRepository.userUpdate().dietary = null
					userRepository.userUpdate().clearDietary = true
					updateUser(DietaryUpdater(this, currentDietary, 1))
				}
			}

			else -> {
				// The default kind compares a country iso against the original one, as kinds 6 and
				// 7 do for gender and dietary.
				val iso = any as String?
				activity.binding.controls.button.visibility =
						if (iso != activity.viewModel().originalCountryIso) View.VISIBLE else View.GONE
			}
		}
	}
}
