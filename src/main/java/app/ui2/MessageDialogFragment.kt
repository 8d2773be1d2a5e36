package app.ui2

/** The click dispatcher's name for the message dialog (app.dialog.MessageDialog). */
typealias MessageDialogFragment = app.dialog.MessageDialog
