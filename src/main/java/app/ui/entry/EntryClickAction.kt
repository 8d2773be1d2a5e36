package app.ui.entry

import app.ui.action.InputActionHandler
import app.ui.input.ConstraintInputContent

/** The click of one entry's button: hands the content and the entry's index to the handler. */
class EntryClickAction(
    private val handler: InputActionHandler,
    private val content: ConstraintInputContent,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = handler.onEntryClicked(content, index)
}
