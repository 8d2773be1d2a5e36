/*
 * Waits 7000 ms (seven seconds), then dismisses the given popup window.
 */
package app.callbacks

import android.widget.PopupWindow
import kotlinx.coroutines.delay

class PopupDismissCoroutine(
    private val popupWindow: PopupWindow,
) {
    suspend fun run() {
        delay(7000L)
        popupWindow.dismiss()
    }
}
