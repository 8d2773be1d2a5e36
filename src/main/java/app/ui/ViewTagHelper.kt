package app.ui

import android.view.View
import androidx.compose.runtime.Recomposer
import com.app.tgtg.R
import kotlinx.coroutines.flow.StateFlow

/** The recomposer a view holds under its tag (ClearViewTagCoroutine clears it at shutdown). */
object ViewTagHelper {
    @JvmStatic
    fun getTaggedState(view: View): Any? = view.getTag(R.id.tag_compose_translation)
}

/** Recomposer.currentState (androidx.compose.runtime), under the name its waiters read. */
val Recomposer.stateFlow: StateFlow<Recomposer.State> get() = currentState
