/*
 * Collects address requirements with AddressStateCollector in mode 0, which fills the fragment's
 * field specs, addresses and form state.
 */
package app.checkout.address

import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment

suspend fun collectAddressRequirements(fragment: XmlCheckoutAddressFragment): Nothing =
    fragment.viewModel().addressRequirements.collect(AddressStateCollector(fragment, 0))
