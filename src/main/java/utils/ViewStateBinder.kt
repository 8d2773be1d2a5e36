package utils

import android.view.View
import androidx.core.view.updatePadding

/**
 * Keeps the landing screen's views clear of the system bars as the insets arrive: the title below
 * the status bar, the button above the navigation bar (insets in pixels, applied as padding like
 * BaseActivity does).
 */
object ViewStateBinder {
    @JvmStatic
    fun bindText(view: View, top: Int) = view.updatePadding(top = top)

    @JvmStatic
    fun bindButton(view: View, bottom: Int) = view.updatePadding(bottom = bottom)
}
