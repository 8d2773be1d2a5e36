package app.core

/** The shrunk name of a dialog whose cancel button the click dispatcher serves: android.app.Dialog. */
typealias ComposeLambdas = android.app.Dialog
