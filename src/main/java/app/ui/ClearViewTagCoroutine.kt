/*
 * Once the call on the state's flow returns or throws, removes the compose-translation tag from
 * the view, but only while that tag still refers to this same state.
 */
package app.ui

import Cc.F_2
import android.view.View
import com.app.tgtg.R
import kotlinx.coroutines.CoroutineScope
import runtime.ComposeTranslationState
import runtime.StatePredicate

class ClearViewTagCoroutine(
    val state: ComposeTranslationState,
    val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            F_2.Y(state.stateFlow, StatePredicate(2, null))
        } catch (e: Throwable) {
            // Clear the tag only if it still points to this state
            if (ViewTagHelper.getTaggedState(view) === state) {
                view.setTag(R.id.tag_compose_translation, null)
            }
            throw e
        }
        // The identity check (===) leaves the tag alone if another state has been tagged on the
        // view since this one.
        if (ViewTagHelper.getTaggedState(view) === state) {
            view.setTag(R.id.tag_compose_translation, null)
        }
    }
}
