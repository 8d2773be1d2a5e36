package app.ui2

/** The country popup's name for the picker callback it holds. */
typealias CountrySelectionListener = selection.CountryPickerHandler
