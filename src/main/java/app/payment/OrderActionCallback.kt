/*
 * Bundles several click handlers into one callable, choosing the behaviour by kind and reading
 * four untyped slots through unchecked casts. Each kind expects a fixed type in each slot, so an
 * instance whose slots do not match its kind's casts throws ClassCastException on invoke. The
 * kinds cover payment submission, postal code answers, charity documents, order tracking and
 * rating pager steps.
 */
package app.payment

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.charity.documents.DocumentType
import app.charity.orderview.CharityOrderDetailsView
import app.charity.callbacks.DownloadCompleteReceiver
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderActionCallback(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val kind: Int,
) : () -> Unit {

    /**
     * Puts homePostal in slot 1 and trackEvent in slot 2 to match the casts of kind 1, so callers
     * of this constructor always get the postal code behaviour.
     */
    constructor(
        trackEvent: (String) -> Unit,
        update: (String?, String?) -> Unit,
        homePostal: MutableState<String>,
        workPostal: MutableState<String>,
    ) : this(homePostal, trackEvent, update, workPostal, 1)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val f = arg2 as PaymentOptionsFragment
                val bottomsheet = arg1 as MutableState<Boolean>
                val selectedPaymentOption = arg3 as State<PaymentMethods?>
                val coversAll = arg4 as State<Boolean>
                // Submits when a method is chosen or the flag in coversAll is set; otherwise it
                // opens the method sheet and records that the user was sent to pick another
                // method.
                if (selectedPaymentOption.value != null || coversAll.value) {
                    f.viewModel.onPaymentSelected(f)
                    f.viewModel.submit()
                } else {
                    bottomsheet.value = true
                    f.viewModel.track(
                        AnalyticsEvent.ACTION_SELECT_OTHER_PAYMENT_METHOD,
                        mapOf(AnalyticsParam.ITEM_TYPE to f.viewModel.basicItem()?.itemTypeForTrackingValue())
                    )
                }
            }
            1 -> {
                val fn = arg2 as (String) -> Unit
                val fn2 = arg3 as (String?, String?) -> Unit
                val homePostalText = arg1 as State<String>
                val workPostalText = arg4 as State<String>
                // Reports skip only when both fields are empty. With home "1000" and work "", it
                // reports answer, and the update call then gets ("1000", null) because empty text
                // becomes null.
                val eventKey = if (homePostalText.value.isEmpty() && workPostalText.value.isEmpty()) "skip" else "answer"
                fn(eventKey)
                fn2(homePostalText.value.let { if (it.isNotEmpty()) it else null }, workPostalText.value.let { if (it.isNotEmpty()) it else null })
            }
            2 -> {
                val f = arg1 as CharityOrderDetailsView
                val url2 = arg2 as String
                val docType = arg3 as DocumentType
                val orderId = arg4 as String
                val activity = f.context as CharityOrderActivity
                val viewModel = activity.viewModel
                // Any exception from the lookup counts as no cached file, which leads to a fresh
                // download.
                val file = try {
                    viewModel.repository.getExistingFile(docType, viewModel.cacheDir())
                } catch (e: Exception) { null }
                if (file == null) {
                    // Not cached yet: show loading, wait for the download to complete and start it
                    val loadingPopup = activity.loadingPopup
                    val binding = activity.binding
                    loadingPopup.showAt(binding.headerBinding.root)
                    val receiver = DownloadCompleteReceiver(activity, docType, url2, orderId)
                    activity.connectivityReceiver = receiver
                    // From API 33 a receiver registration must state whether it is exported, so
                    // the flag is passed only on those releases.
                    if (Build.VERSION.SDK_INT >= 33) {
                        activity.registerReceiver(receiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), Context.RECEIVER_EXPORTED)
                    } else {
                        activity.registerReceiver(receiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
                    }
                    val viewModel2 = activity.viewModel
                    // The fetch runs on the IO dispatcher in the view model's scope, so it stops
                    // if that scope is cancelled; completion is picked up by the DOWNLOAD_COMPLETE
                    // receiver registered above.
                    viewModel2.viewModelScope.launch(Dispatchers.IO) { viewModel2.fetchDocument(docType, url2, orderId) }
                } else {
                    activity.openCharityDocument(file, url2, docType, orderId)
                }
            }
            3 -> {
                val callback = arg1 as (OrderId, String, String) -> Unit
                val orderId = arg2 as String
                val trackingUrl = arg3 as String
                val trackTitle = arg4 as String
                // Wraps the raw id string in OrderId before passing it on with the tracking URL
                // and title.
                callback(OrderId(orderId), trackingUrl, trackTitle)
            }
            else -> {
                val focusManager = arg1 as FocusManager
                val scope = arg2 as CoroutineScope
                val fragment = arg3 as RatingQuestionsFragment
                val pagerState = arg4 as PagerState
                // Focus is cleared first, then the suspending pager step is launched in the
                // caller's scope, so invoke returns without waiting for it.
                focusManager.clearFocus()
                scope.launch { fragment.pagerAction(pagerState) }
            }
        }
    }
}
