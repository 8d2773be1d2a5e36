/*
 * A no-argument callable whose index picks the action: 0 submits the view model's selected reward,
 * and any other index dispatches the activity's back press.
 */
package app.torlania

import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity

class TorlaNiaAction(
    private val activity: TorlaNiaActivity,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                with(activity) {
                    // A reward must already have been selected, because submitReward reads the
                    // lateinit field.
                    viewModel.submitReward()
                }

            }
            1 -> {
                with(activity) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            else -> {
                with(activity) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
