/*
 * A view model that loads special rewards, tracks the reward the user picks and submits it,
 * exposing each result as a flow. fetchRewards and submitReward both set the shared loading flag
 * before their repository call and clear it on success or failure. A reward must be assigned to
 * selectedReward before emitSelectedReward or submitReward runs, because both read the lateinit
 * backing field.
 */
package app.torlania

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.text.format.DateUtils
import app.auth.TorlaNiaRepository
import app.main.nav.DateFormatter
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.specialrewards.response.SpecialRewardsResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TorlaNiaViewModel(
    private val repository: TorlaNiaRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    companion object {
        // True when the expiration date falls today or within the following six days.
        fun isExpiringWithinWeek(expirationDate: String): Boolean {
            val expirationMillis = DateFormatter.parseToMillis(expirationDate)

            // For an expiration three days from now, subtracting three days lands on today at i =
            // 3, so the result is true. An expiration eight days away, or one already past, never
            // lands on today for any i in 0..6.
            for (i in 0..6) {
                if (DateUtils.isToday(expirationMillis - i * DateUtils.DAY_IN_MILLIS)) {
                    return true
                }
            }

            return false
        }
    }

    private val _rewards = MutableStateFlow<SpecialRewardsResponse?>(null)
    val rewards: StateFlow<SpecialRewardsResponse?> = _rewards
    private lateinit var _selectedReward: SpecialReward
    var selectedReward: SpecialReward
        get() = _selectedReward
        set(value) {
            _selectedReward = value
        }
    /**
     * Starts as null. As a StateFlow, it does not re-notify collectors when a reward equal to the
     * current one is emitted.
     */
    val _selectedRewardState: MutableStateFlow<SpecialReward?> = MutableStateFlow<SpecialReward?>(null)
    val selectedRewardState: StateFlow<SpecialReward?> = _selectedRewardState
    /**
     * Has no replay, so a true emitted while nothing is collecting is not delivered to later
     * collectors.
     */
    val _submitResult: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val submitResult: SharedFlow<Boolean> = _submitResult.asSharedFlow()
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()


    fun fetchRewards() {
        viewModelScope.launch {
            _loading.emit(true)

            val result = repository.getRewards()
            result.onSuccess {
                _rewards.emit(it)
                _loading.emit(false)
            }.onFailure {
                // A failure only clears loading, and rewards keeps its earlier value, which is
                // null before any successful load.
                _loading.emit(false)
            }
        }
    }

    fun emitSelectedReward() {
        viewModelScope.launch {
            _selectedRewardState.emit(_selectedReward)
        }
    }

    fun submitReward() {
        viewModelScope.launch {
            _loading.emit(true)

            val result = repository.submitReward(_selectedReward.id)

            result.onSuccess {
                _submitResult.emit(true)
                _loading.emit(false)
            }.onFailure {
                _loading.emit(false)
            }
        }
    }

}
