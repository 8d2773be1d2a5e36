package app.serverselection

import androidx.lifecycle.viewModelScope
import app.data.impact.PreferenceMigrator
import com.app.tgtg.model.local.AppConstants
import kotlinx.coroutines.launch
import sdk.EventType
import validation.Validation

/**
 * Runs on the main looper. Mode 0 applies the selected server; any other value only reports a
 * cancel.
 */
internal class DelayedServerUpdate(
    private val fragment: ServerSelectionFragment,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Confirm: apply the selected server
                val viewModel = fragment.viewModel
                // The value is read when the runnable runs, so a pick made during the 100 ms delay
                // is still applied.
                val server = viewModel.serverFlow.value

                val serverJson: String = server.toJson()

                // Update saved server in preferences
                PreferenceMigrator.appsettings
                    .edit()
                    .putString("currentServer", serverJson)
                    .apply()

                // Update application configuration
                viewModel.applicationConfig.currentServer = server

                // Clear the repository's cached API instance
                viewModel.appRepository.apiProvider.api = null

                // Re-apply the Facebook application id
                val facebookId = AppConstants.facebookId
                Validation.validateArgument(facebookId, "applicationId")
                EventType.applicationId = facebookId

                // Signal the server change through the view-model
                viewModel.viewModelScope.launch {
                    // filterEvents has no replay, so this event is dropped if the fragment is not
                    // collecting (below STARTED).
                    viewModel.filterEvents.emit(true)
                }
            }

            else -> {
                // Cancel: signal that nothing changed
                val viewModel = fragment.viewModel

                // The cancel path leaves preferences, config and API state untouched and only
                // emits false.
                viewModel.viewModelScope.launch {
                    viewModel.filterEvents.emit(false)
                }
            }
        }
    }
}
