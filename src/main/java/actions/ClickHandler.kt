package actions

import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentOnboardingBinding
import app.event.UiEvent
import app.storelogin.RecommendationSubmitCoroutine
import app.support.ReasonType
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreFragment
import kotlinx.coroutines.launch

/**
 * The recommend-store form's send button (kind 13): shows loading and sends the form as a store
 * suggestion; the fragment's observers show the outcome.
 */
class ClickHandler(
    private val kind: Int,
    private val fragment: RecommendStoreFragment,
    private val binding: FragmentOnboardingBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel2
        viewModel.loadingLiveData.i(UiEvent(true))
        // The form's other fields go in the message, one a line; empty ones are left out.
        val message = listOf(viewModel.name, viewModel.phoneNumber, viewModel.subject, viewModel.comment)
            .filter { it.isNotEmpty() }
            .joinToString("\n")
        viewModel.viewModelScope.launch {
            RecommendationSubmitCoroutine(viewModel.email, message, ReasonType.STORE_SUGGESTION, viewModel)(this)
        }
    }
}
