package autorefund

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.ApiService
import app.di.MainApplication
import com.app.tgtg.model.remote.support.RefundType
import com.app.tgtg.model.remote.support.response.ConsumerRefundChoiceRequest
import com.app.tgtg.model.remote.support.response.RefundResponse

/**
 * Backs the refund choice offered after a support request: the user takes a voucher or the
 * original payment back. refundStatus carries the server's answer, refundResult a failure.
 */
class RefundViewModel(application: Application, val handle: SavedStateHandle) : AndroidViewModel(application) {
    private val apiService: ApiService
        get() = (getApplication<Application>() as MainApplication).appModule.apiServiceProvider.get() as ApiService

    val isLoading = MutableLiveData<Boolean>()
    val refundStatus = MutableLiveData<RefundResponse>()
    private val refundError = MutableLiveData<Throwable>()

    fun refundResult(): MutableLiveData<Throwable> = refundError

    suspend fun submitRefund(type: RefundType) {
        apiService.submitRefundChoice(ConsumerRefundChoiceRequest(type.name))
            .onSuccess { refundStatus.postValue(it) }
            .onFailure { refundError.postValue(it) }
        isLoading.postValue(false)
    }
}
