/*
 * Checkout-address actions that are invoked as functions on one fragment: one builds a loading
 * popup, one shows it and starts the checkout fetch for the first address, and one logs that the
 * input warning was shown.
 */
package app.checkout.address

import app.checkout2.FetchCheckoutTask
import app.analytics.AnalyticsEvent
import app.ui2.LoadingPopup
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

sealed class CheckoutAddressAction : (() -> Any) {
    class ShowLoadUi(val fragment: XmlCheckoutAddressFragment) : CheckoutAddressAction() {
        override fun invoke(): Any = LoadingPopup(fragment.requireContext())
    }

    class FetchCheckoutList(val fragment: XmlCheckoutAddressFragment) : CheckoutAddressAction() {
        override fun invoke(): Any {
            // If the list or the first address id is null, nothing is shown and nothing is
            // fetched.
            val address = fragment.getAddressesList?.get(0)?.userAddressId ?: return Unit
            fragment.loadingPopup.showAt(fragment.binding.rootLayout)

            val viewModel = fragment.viewModel
            // viewModelScope ties the fetch to the view model's lifetime rather than to the
            // fragment's.
            viewModel.viewModelScope.launch { FetchCheckoutTask(viewModel, address).run(this) }

            return Unit
        }
    }

    class HeedInputShow(val fragment: XmlCheckoutAddressFragment) : CheckoutAddressAction() {
        override fun invoke() {
            fragment.viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_HEED_INPUT_WARNING)
        }

    }
}
