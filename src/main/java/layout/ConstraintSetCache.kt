package layout

// Stands for androidx.core's keyboard controller of a view (androidx.core.view.SoftwareKeyboardControllerCompat).
typealias ConstraintSetCache = androidx.core.view.SoftwareKeyboardControllerCompat
