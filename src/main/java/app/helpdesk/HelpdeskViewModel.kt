package app.helpdesk

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import helpcenter.HelpCenterParams
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The help center's screens (topic, question, answer) share this view model of their activity:
 * what the help center was opened with (extra "helpcenter") and the topic picked on the topic
 * screen.
 */
class HelpdeskViewModel(handle: SavedStateHandle) : ViewModel() {
    val params: HelpCenterParams? = handle["helpcenter"]

    /** The help topics offered; empty when the help center was opened without params. */
    val topics: List<String> get() = params?.topics.orEmpty()

    val selectedTopic = MutableStateFlow<String?>(null)
}
