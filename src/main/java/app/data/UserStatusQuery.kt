package app.data

import app.auth.UserRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Asks whether the signed-in user's account is one the app can't delete (a business account);
 * the profile header offers deletion only when this answers false. [completion] is the
 * compiled-form lambda's continuation slot, always null.
 */
class UserStatusQuery(
    private val userRepository: UserRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = userRepository.isBusinessUser()
}
