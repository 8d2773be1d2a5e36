package app.loader

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the soft keyboard and, for [kind] 1, also clears the focus so no field keeps it. Either
 * controller may be missing (null): that step is skipped.
 */
class HideKeyboardAction(
    private val kind: Int,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager?,
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        if (kind == 1) focusManager?.clearFocus(true)
    }
}
