package app.home

import app.data.impact.PreferenceMigrator

/**
 * Store (business) mode of the home screen: once the store login went through, the stored
 * setting that isBusinessMode reads is switched on.
 */
class StoreModeManager(private val viewModel: HomeViewModel) {

    fun onStoreModeEnabled() {
        PreferenceMigrator.settings.edit().putBoolean("isBusinessMode", true).apply()
        viewModel.isBusinessUser = true
    }
}
