package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Records whether the account settings were looked at (set on opening them, cleared on reset). */
class UpdateUserSettingsAction(
    val repository: ProfileRepository,
    val seen: Boolean,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.setFlag(ProfileRepository.userSettingsSeenKey, seen)
}

/** Records whether the notification settings were looked at. */
class UpdateNotificationSettingsAction(
    val repository: ProfileRepository,
    val seen: Boolean,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.setFlag(ProfileRepository.notificationSettingsSeenKey, seen)
}

/** Records whether the privacy settings were looked at. */
class UpdatePrivacySettingsAction(
    val repository: ProfileRepository,
    val seen: Boolean,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.setFlag(ProfileRepository.privacySettingsSeenKey, seen)
}
