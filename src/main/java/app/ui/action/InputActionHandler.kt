package app.ui.action

import app.ui.input.ConstraintInputContent

/** Receives the tap on the entry at [index] of [content]. */
fun interface InputActionHandler {
    fun onEntryClicked(content: ConstraintInputContent, index: Int)
}
