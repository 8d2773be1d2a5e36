/*
 * Runs the button's callback, then posts a DelayedServerUpdate to the main looper 100 ms later
 * with the mode swapped.
 */
package app.serverselection

import android.os.Handler
import android.os.Looper

internal class ConfirmOrCancelAction(
    private val onConfirmOrCancel: () -> Unit,
    private val fragment: ServerSelectionFragment,
    private val mode: Int,
) : Function0<Unit> {

    override fun invoke() {
        onConfirmOrCancel()

        // Cancel passes mode 0, which posts mode 1 and only emits false; Confirm passes 1, which
        // posts 0 and saves and applies the server.
        when (mode) {
            0 -> {
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedServerUpdate(
                        mode = 1,
                        fragment = fragment
                    ),
                    100L
                )
            }

            else -> {
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedServerUpdate(
                        mode = 0,
                        fragment = fragment
                    ),
                    100L
                )
            }
        }
    }
}
