/*
 * Fades a ConstraintLayout out and then removes it from layout in two stages. Action 0 starts the
 * animation, and its end action is a second instance with action 1 that sets the view GONE.
 */
package app.callbacks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class HideViewRunnable(
    private val view: ConstraintLayout,
    private val action: Int,
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Waits 3000 ms, then fades to transparent while sliding up 40 px over 400 ms, so
                // the view is gone about 3.4 s after run.
                view.animate()
                    .setDuration(400L)
                    .alpha(0.0f)
                    .translationY(-40.0f)
                    .setStartDelay(3000L)
                    .withEndAction(HideViewRunnable(view, 1))
                    .start()
            }

            1 -> view.visibility = View.GONE
            else -> view.visibility = View.GONE
        }
    }
}
