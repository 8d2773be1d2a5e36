/*
 * A callable handler that takes a chosen SpecialReward, stores it on the activity's view model,
 * publishes it through the view model's selected-reward state, and sets the Compose flag to true.
 * Every index value runs these same steps.
 */
package app.torlania

import androidx.compose.runtime.MutableState
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.model.remote.specialrewards.SpecialReward

class RewardSelectedAction(
    private val activity: TorlaNiaActivity,
    private val rewardSelected: MutableState<Boolean>,
    private val index: Int
) : (SpecialReward) -> Unit {
    override fun invoke(reward: SpecialReward) {
        when (index) {
            0 -> {
                with(activity) {

                    // Set before emitSelectedReward, which reads the lateinit backing field and
                    // would throw if no reward had been stored yet.
                    viewModel.selectedReward = reward
                    viewModel.emitSelectedReward()

                    rewardSelected.value = true
                }

            }
            else -> {
                with(activity) {

                    viewModel.selectedReward = reward
                    viewModel.emitSelectedReward()

                    rewardSelected.value = true
                }

            }
        }
    }
}
