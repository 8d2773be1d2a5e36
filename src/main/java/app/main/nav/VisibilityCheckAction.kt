/*
 * Passes the host's visibility check for the view, navigator and position to the callback. With a
 * null view, nothing is called.
 */
package app.main.nav

import android.view.View

class VisibilityCheckAction(
    private val view: View?,
    private val host: ImpressionHelper,
    private val navigator: Navigator,
    private val position: Int,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        view?.let {
            val result = host.checkVisibility(it, navigator, position)
            callback.invoke(result)
        }
    }
}
