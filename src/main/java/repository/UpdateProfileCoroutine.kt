package repository

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.auth.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Records in the profile store whether the special rewards card on the profile was dismissed. */
class UpdateProfileCoroutine(
    val repository: ProfileRepository,
    val dismissed: Boolean,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.setFlag(specialRewardsDismissedKey, dismissed)

    companion object {
        val specialRewardsDismissedKey = booleanPreferencesKey("specialRewardsDismissed")
    }
}
