package app.ui.input

/** One entry of a [ConstraintInputContent]; its label is a string resource id, or null for an entry with no button. */
class ConstraintInputEntry(val label: Any?)
