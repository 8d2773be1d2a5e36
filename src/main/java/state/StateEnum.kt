package state

/** The shrunk name of Compose's three-way toggle state (androidx.compose.ui.state.ToggleableState: On, Off, Indeterminate). */
typealias StateEnum = androidx.compose.ui.state.ToggleableState
