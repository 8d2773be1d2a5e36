package app.auth

import com.app.tgtg.model.remote.UserData

/** Pushes [userData] to the backend via [ApiService.updateUser]. */
class UserDataUpdate(private val repository: UserRepository, private val userData: UserData) {
    /**
     * Whatever updateUser returns is discarded, and nothing is caught here.
     */
    suspend operator fun invoke() {
        repository.apiService.updateUser(userData)
    }
}
