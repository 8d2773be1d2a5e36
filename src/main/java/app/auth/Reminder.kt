package app.auth

import app.api.ApiService
import com.app.tgtg.model.remote.support.request.ConsumerSupportRequest

/** Contact-us: a user's request to support (also used to recommend a store). */
class Reminder(
    private val apiService: ApiService
) {
    suspend fun submitConsumerSupportRequest(request: ConsumerSupportRequest) =
        apiService.submitConsumerSupport(request)
}
