/*
 * Dismisses the given popup window when the view is clicked. Every kind value takes the same path,
 * so kind never changes the result.
 */
package app.callbacks

import android.view.View
import android.widget.PopupWindow

class DismissPopupClickListener(
    private val popupWindow: PopupWindow,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                popupWindow.dismiss()
                return
            }
            1 -> {
                popupWindow.dismiss()
                return
            }
            else -> {
                popupWindow.dismiss()
                return
            }
        }
    }
}
