/*
 * Feeds the view model's address list flow into an AddressStateCollector in mode 1, which shows a
 * dialog and reloads on each unhandled result.
 */
package app.checkout.address

import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment

suspend fun collectAddressList(fragment: XmlCheckoutAddressFragment) {
    val addressListFlow = fragment.viewModel().addressList
    addressListFlow.collect(AddressStateCollector(fragment, 1))
}
