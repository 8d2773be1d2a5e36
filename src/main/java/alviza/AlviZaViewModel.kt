package alviza

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.X_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.auth.DiscoverRepository
import app.auth.UserRepository
import app.evdebex.FavouriteWidgetScheduler
import com.app.tgtg.model.remote.privacy.DeleteUserRequest
import com.app.tgtg.model.remote.privacy.ExportUserRequest
import kotlinx.coroutines.launch

/**
 * Backs PrivacyActionActivity. "DELETE_ACCOUNT" deletes the account at once (after the screen's
 * confirmation); any other action sends a request about the user's data to the entered e-mail.
 */
class AlviZaViewModel(
    val handle: SavedStateHandle,
    val userRepository: UserRepository,
    val interactionRepository: FavouriteWidgetScheduler,
    val storeRepository: DiscoverRepository,
) : ViewModel() {
    var action: String? = null
    var enteredEmail: String? = null

    val requestSent = X_2<Boolean>()
    val requestFailed = X_2<Throwable>()
    val accountDeleted = X_2<Boolean>()
    val deleteFailed = X_2<Throwable>()

    fun canDeleteDirectly(): Boolean = action == "DELETE_ACCOUNT"

    /** Sends the data request to the entered e-mail, or to the account's own when none was typed. */
    fun submitRequest() {
        val userId = userRepository.getUserData().userId.toString()
        val email = enteredEmail ?: userRepository.getUser().email
        viewModelScope.launch {
            userRepository.apiService.exportUserData(userId, ExportUserRequest(email))
                .onSuccess { requestSent.k(true) }
                .onFailure { requestFailed.k(it) }
        }
    }

    /** Deletes the account on the server, then the local session and data. */
    suspend fun deleteAccount() {
        val data = userRepository.getUserData()
        userRepository.apiService.deleteUser(data.userId.toString(), DeleteUserRequest(data.email))
            .onSuccess {
                userRepository.clear()
                userRepository.endSession()
                accountDeleted.i(true)
            }
            .onFailure { deleteFailed.i(it) }
    }
}
