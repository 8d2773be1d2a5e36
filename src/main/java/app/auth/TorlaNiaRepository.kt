package app.auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import app.api.ApiService
import app.data.impact.PreferenceMigrator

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

    /** Whether the special rewards entry is marked new (a flag in the store; unset means not new). */
    suspend fun isSpecialRewardsNew(): Boolean = dataStore.data.first()[specialRewardsNewKey] ?: false

    suspend fun setSpecialRewardsNew(value: Boolean) {
        dataStore.edit { it[specialRewardsNewKey] = value }
    }

    companion object {
        val specialRewardsNewKey = booleanPreferencesKey("specialRewardsNew")
    }

    /**
     * Whether the user closed the profile page's special rewards card; kept in the app settings
     * (read while the page draws, so not in the data store).
     */
    fun isRewardCardDismissed(): Boolean =
        PreferenceMigrator.appsettings.getBoolean(REWARD_CARD_DISMISSED, false)

    fun setRewardCardDismissed() {
        PreferenceMigrator.appsettings.edit().putBoolean(REWARD_CARD_DISMISSED, true).apply()
    }
}

private const val REWARD_CARD_DISMISSED = "specialRewardCardDismissed"
