package rewards

import app.auth.TorlaNiaRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Whether the special rewards entry is still marked new (TorlaNiaRepository's flag). */
class SpecialRewardsCheckCoroutine(
    val repository: TorlaNiaRepository,
    val completion: Continuation<Boolean>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = repository.isSpecialRewardsNew()
}

/** Marks the special rewards entry new or seen. */
class SpecialRewardsUpdateCoroutine(
    val repository: TorlaNiaRepository,
    val isNew: Boolean,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.setSpecialRewardsNew(isNew)
}
