package account

import app.auth.ProfileRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the profile page again and keeps the given profile-incomplete flag for it (the main screen
 * starts it for users whose profile is still incomplete).
 */
class ProfileFetchTask(
    @JvmField val repository: ProfileRepository,
    @JvmField val incomplete: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.fetchProfilePage()
        repository.setFlag(ProfileRepository.profileIncompleteKey, incomplete)
    }
}
