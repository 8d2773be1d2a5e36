/*
 * Handles the phone prompt's two buttons. In case 0, the number and the country code are read from
 * the inputs, the code is given a leading plus sign, and the joined string is checked with
 * isValidPhoneNumber. Depending on that check and on whether the number is empty, the handler
 * either shows the caption view or writes the new values into the current user data and launches
 * the save coroutine on IO. The other case marks the prompt flag false and advances the activity's
 * flow.
 */
package d6

import app.coroutines.CoroutineDispatchers

import app.main.nav.isValidPhoneNumber

import android.view.View

import androidx.lifecycle.viewModelScope

import com.app.tgtg.activities.postpurchase.phone.PhonePromptFragment

import app.data.impact.AppPreferences

import kotlinx.coroutines.launch

class PhonePromptClickListener(
    val target: PhonePromptFragment,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(result: View?) {
        when (caseIndex) {
            0 -> with(target) {
                // The !! throws if the view binding was already released.
                val viewBinding = binding!!
                val updatedPhoneNumber = viewBinding.firstInput.text.toString()
                var newCountryCode = viewBinding.secondInput.text.toString()
                // For example, "45" becomes "+45" and "+45" is left unchanged. An empty code
                // becomes "+".
                if (!newCountryCode.startsWith("+", false)) {
                    newCountryCode = "+$newCountryCode"
                }

                // An empty number never reaches isValidPhoneNumber and always shows the caption.
                if (updatedPhoneNumber.isNotEmpty()) {
                    // For example, "+45" and "12345678" join into "+4512345678".
                    val phoneWithCode = newCountryCode + updatedPhoneNumber
                    if (isValidPhoneNumber(phoneWithCode)) {
                        viewBinding.captionView.apply {
                            text = getString(2132018914)
                            visibility = View.VISIBLE
                        }
                    } else {
                        viewBinding.captionView.visibility = View.GONE
                        val viewModel = phonePromptViewModel.value
                        val userData = viewModel.userRepository.currentUserData()
                        // Keep the previous values so they can be restored if saving fails.
                        val currentCountryCode = userData.phoneCountryCode
                        val currentPhoneNumber = userData.phoneNumber
                        // The fields are changed on the shared user data object before the save
                        // starts, so the sync sends the new values.
                        userData.phoneCountryCode = newCountryCode
                        userData.phoneNumber = updatedPhoneNumber
                        // The save runs off the main thread on the IO dispatcher and is cancelled
                        // if the view model is cleared.
                        viewModel.viewModelScope.launch(CoroutineDispatchers.IO) {
                            savePhoneNumberCoroutine(
                                viewModel = viewModel,
                                userData = userData,
                                countryCode = currentCountryCode,
                                phoneNumber = currentPhoneNumber
                            )
                        }
                    }
                } else {
                    viewBinding.captionView.apply {
                        text = getString(2132018914)
                        visibility = View.VISIBLE
                    }
                }
            }

            else -> with(target) {
                // The flag is cleared before the step advance, so it is already stored when the
                // next step starts.
                AppPreferences.setPhonePromptShown(false)
                activityViewModel.value.advanceStep(false)
            }
        }
    }
}
