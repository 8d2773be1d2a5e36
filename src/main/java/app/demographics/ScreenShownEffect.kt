package app.demographics

import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.DemographicsScreens
import kotlinx.coroutines.CoroutineScope

/**
 * Run when a demographics question comes into view: tracks that [screen] was shown.
 * [completion] is the compiled-form lambda's continuation slot, always null.
 */
class ScreenShownEffect(
    private val fragment: DemographicsQuestionsFragment,
    private val screen: DemographicsScreens,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.trackAction(screen, "Shown")
    }
}
