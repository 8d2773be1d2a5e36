/*
 * Loads push settings from the user repository; success adopts and saves the server copy, while
 * failure falls back to the stored settings, logs the error and hands it to mutableToast.
 */
package app.notifications

import app.data.impact.AppPreferences
import timber.log.Timber

suspend fun fetchPushSettingsCoroutine(model: PushSettingsViewModel) {
  model.userRepository
    .fetchPushSettings()
    .onSuccess { response ->
      model.pushSettings = response.pushNotificationsSettings
      AppPreferences.savePushSettings(model.pushSettings)
      model.mutableEvents.i(false)
      model.mutableSettingsState.i(true)
    }.onFailure { exception ->
      model.pushSettings = PushSettingsViewModel.loadPushSettings()
      Timber.e(exception)
      model.mutableEvents.i(false)
      model.mutableToast.i(exception)
    }
}
