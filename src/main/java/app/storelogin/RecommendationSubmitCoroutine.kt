/*
 * Runs the suspend work started by RecommendStoreViewModel.sendRecommendation. It builds a support
 * request marked as a recommendation, sends it through contactUsRepository and reports the result
 * on the view model. Both outcomes first pass a false loading event, so the loading state that
 * sendRecommendation turned on always ends.
 */
package app.storelogin

import kotlinx.coroutines.CoroutineScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.event.UiEvent
import app.support.ReasonType
import com.app.tgtg.model.remote.support.request.ConsumerSupportRequest

/** Sends a store recommendation as a consumer support request. */
class RecommendationSubmitCoroutine(
    private val email: String,
    private val message: String,
    private val reason: ReasonType,
    private val viewModel: RecommendStoreViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The reason is sent as the enum constant's name, not as the label text the form shows.
        val request = ConsumerSupportRequest(
            email = email,
            message = message,
            reason = reason.name,
            isRecommendation = true,
        )
        viewModel.contactUsRepository.submitConsumerSupportRequest(request)
            .onSuccess {
                viewModel.loadingLiveData.i(UiEvent(false))
                // The submit event is tracked only on success, with its type fixed to
                // Recommendation.
                viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_STORE_SUBMIT, AnalyticsParam.TYPE, "Recommendation")
                viewModel.successLiveData.i(UiEvent(true))
            }
            .onFailure { ex ->
                viewModel.loadingLiveData.i(UiEvent(false))
                viewModel.errorLiveData.i(UiEvent(ex))
            }
    }
}
