package app.quarario

import com.app.tgtg.model.remote.specialrewards.SpecialReward

/**
 * Loads a special reward by id and publishes it on success; loading is reset either way.
 */
internal class FetchSpecialReward(
  private val viewModel: QuaraRioOrderViewModel,
  private val rewardId: String,
) {
  suspend fun run() {
    viewModel.loading.value = true
    // On failure the reward keeps its previous value and no error is reported.
    viewModel.torlaNiaRepository.fetchSpecialReward(rewardId).onSuccess {
      viewModel.specialReward.value = it
    }
    viewModel.loading.value = false
  }
}
