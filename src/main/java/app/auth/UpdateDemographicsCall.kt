/*
 * Invoking the object sends its demographics update; the call's return value is discarded, and
 * exceptions propagate to the caller.
 */
package app.auth

import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate

/** Pushes [demographics] to the backend via [ApiService.updateDemographics]. */
class UpdateDemographicsCall(private val repository: UserRepository, private val demographics: UserDemographicsUpdate) {
    suspend operator fun invoke() {
        repository.apiService.updateDemographics(demographics)
    }
}
