package ui

/** The shrunk name of the item screen's re-enable callback: kinds 0 to 3 enable the pay button again. */
typealias ComposableInProgress = app.callbacks.ButtonReenableCallback
