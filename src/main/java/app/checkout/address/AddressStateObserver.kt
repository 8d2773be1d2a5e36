/*
 * Observes the view model's address state for the lifetime of the fragment's view, forwarding
 * changes through an adapter to CheckoutAddressAction2 in mode 6.
 */
package app.checkout.address

import app.notifications.LiveDataObserverAdapter
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment

suspend fun observeAddressState(fragment: XmlCheckoutAddressFragment) =
    fragment.viewModel().addressState.observe(
        fragment.viewLifecycleOwner,
        LiveDataObserverAdapter(6, CheckoutAddressAction2(fragment, 6))
    )
