package d6

import app.tracking.EventTrackingManager
import P4.LazyInitializer
import app.auth.UserRepository
import com.app.tgtg.model.remote.UserSettings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.launch
import com.google.android.gms.internal.measurement.M0_2

class PhonePromptViewModel(
    val userRepository: UserRepository,
    eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    /**
     * userFlow is built on first access to value, which the save coroutine makes when it
     * publishes.
     */
    val userFlow: Lazy<Any?> = lazy(LazyInitializer(29))
    val phoneNumberFlow: Lazy<Any?> = M0_2.h(0)

    /** Where the prompt reads its settings (getAppSettings: the suggested country code). */
    val appPrefs: PhonePromptViewModel get() = this

    fun getAppSettings(): UserSettings = userRepository.getSettings()

    /**
     * Saves the phone number on the user; a failed save puts the previous number back and
     * reports the error on phoneNumberFlow.
     */
    fun updatePhoneNumber(countryCode: String, phoneNumber: String) {
        val userData = userRepository.currentUserData()
        val previousCountryCode = userData.phoneCountryCode
        val previousPhoneNumber = userData.phoneNumber
        userData.phoneCountryCode = if (countryCode.startsWith("+")) countryCode else "+$countryCode"
        userData.phoneNumber = phoneNumber
        viewModelScope.launch(CoroutineDispatchers.IO) {
            savePhoneNumberCoroutine(this@PhonePromptViewModel, userData, previousCountryCode, previousPhoneNumber)
        }
    }
}
