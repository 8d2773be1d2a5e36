/*
 * Saves the edited push settings. It first syncs the newsletter opt-in with notificationsEnabled,
 * then skips the network call when nothing differs from the stored settings.
 */
package app.notifications

import app.data.impact.AppPreferences
import com.app.tgtg.model.remote.user.response.PushNotificationSettingsRequestResponse
import timber.log.Timber

suspend fun savePushSettingsCoroutine(model: PushSettingsViewModel) {
  model.mutableEvents.i(true)
  val notificationsEnabled = model.notificationsEnabled
  if (model.userRepository
      .getUser()
      .wantsNewsletter() !=
    notificationsEnabled
  ) {
    // Runs only when the user's newsletter choice differs from notificationsEnabled, and flags the
    // change before updating the repository.
    AppPreferences.setNewsletterChanged(true)
    model.userRepository.updateNewsletter(notificationsEnabled)
  }

  // Nothing to send when the settings still match the stored ones
  if (PushSettingsViewModel.loadPushSettings() == model.pushSettings) {
    model.mutableEvents.i(false)
    model.mutableSettingsState.i(true)
    return
  } else {
    model.mutableEvents.i(true)
  }

  model.userRepository
    .updatePushSettings(
      PushNotificationSettingsRequestResponse(model.pushSettings)
    ).onSuccess { response ->
      AppPreferences.savePushSettings(response.pushNotificationsSettings)

      model.pushSettings = response.pushNotificationsSettings
      model.mutableEvents.i(false)
      model.mutableSettingsState.i(true)
    }.onFailure { exception ->
      model.mutableEvents.i(false)
      model.mutableToast.i(exception)
      Timber.e(exception)
    }
}
