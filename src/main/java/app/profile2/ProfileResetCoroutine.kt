/*
 * Resets profile-related state after logout. It ends the session and fetches the user again. It
 * then hands user, notification and privacy settings updates to CoroutineLauncher.launch,
 * reschedules widget updates and zeroes both item fetch timestamps.
 */
package app.profile2

import app.auth.UpdateNotificationSettingsAction
import app.auth.UpdatePrivacySettingsAction
import app.auth.UpdateUserSettingsAction
import app.util.CoroutineLauncher

class ProfileResetCoroutine(
    private val viewModel: ProfileViewModel,
) {
    suspend fun run() {
        // Logout comes first, so fetchUser runs only after the session has ended.
        viewModel.authRepository.logout()
        viewModel.userRepository.fetchUser()
        val profileRepository = viewModel.profileRepository
        // The three updates get the same repository and the same false and null arguments.
        CoroutineLauncher.launch(UpdateUserSettingsAction(profileRepository, false, null))
        CoroutineLauncher.launch(UpdateNotificationSettingsAction(profileRepository, false, null))
        CoroutineLauncher.launch(UpdatePrivacySettingsAction(profileRepository, false, null))
        viewModel.favouriteWidgetRepository.scheduleInitialUpdates()
        with(viewModel.itemRepository) {
            lastManufacturerFetchTime = 0
            lastFetchTime = 0
        }
    }
}
