/*
 * Turns the repository's state flow into a StateFlow that starts at null and runs upstream only
 * while something collects it.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AppRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class AppViewModel(val appRepository: AppRepository) : ViewModel() {
    val appState = appRepository.state.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
}
