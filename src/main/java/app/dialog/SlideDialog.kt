package app.dialog

/** The bottom-sheet dialog that slides up (ShareChooserDialog is one): the app's ConfirmDialog. */
typealias SlideDialog = app.dialogs.ConfirmDialog
