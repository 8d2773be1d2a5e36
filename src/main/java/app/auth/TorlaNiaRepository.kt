package app.auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.api.ApiService

/** Special rewards (TorlaNia): claiming the one an order earned. */
class TorlaNiaRepository(
    private val apiService: ApiService,
    private val dataStore: DataStore<Preferences>
) {
    suspend fun fetchSpecialReward(orderId: String) = apiService.claimSpecialReward(orderId)

    /** The user's special rewards. */
    suspend fun getRewards() = apiService.getTorlaNia()

    /** Redeems the chosen reward. */
    suspend fun submitReward(rewardId: String?) = apiService.redeemReward(rewardId.orEmpty())
}
