/*
 * Closes the popup it was built with when clicked; every kind value leads to the same dismiss
 * call.
 */
package app.alviza

import android.widget.PopupWindow
import v1.Callback

internal class PopupDismissListener(
    private val popupWindow: PopupWindow,
    private val kind: Int
) : Callback {
    override fun onClick(view: Any) {
        when (kind) {
            0 -> popupWindow.dismiss()
            else -> popupWindow.dismiss()
        }
    }
}
