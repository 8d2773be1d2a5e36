package contactus

import com.app.tgtg.model.remote.support.response.ConsumerSupportResponse
import kotlinx.coroutines.CoroutineScope
import t6.ContactUsViewModel
import kotlin.coroutines.Continuation

/**
 * Confirms the support request the backend already holds for this receipt; on success the form
 * reports the request as sent, else the error.
 */
class SubmitSupportRequestCoroutine(
    val viewModel: ContactUsViewModel,
    val supportRequestId: String,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.apiService.confirmSupportRequest(supportRequestId)
            .onSuccess { viewModel.sent.k(ConsumerSupportResponse(supportRequestId = supportRequestId)) }
            .onFailure { viewModel.error.k(it) }
        viewModel.loading.k(false)
    }
}
