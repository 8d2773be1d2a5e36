/*
 * Applies address events from the view model to the checkout address fragment, using the mode
 * chosen at construction. Mode 0 expects a GetAddressesResponse and rebuilds the form: it stores
 * field requirements and addresses, picks the address type, creates the adapter, sets up the
 * delete and radio controls, and finally calls updateUi. Any other mode treats an unhandled event
 * that has content as a finished operation, so it shows a dialog and reloads the view model.
 */
package app.checkout.address

import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.response.GetAddressesResponse
import app.event.UiEvent
import kotlinx.coroutines.flow.FlowCollector
import app.addressdata.AddressAdapter
import app.model.AddressType
import app.util.CollectionUtils
import app.config.AppConfig
import android.view.View

class AddressStateCollector(private val fragment: XmlCheckoutAddressFragment, private val mode: Int) : FlowCollector<UiEvent<*>?> {

    override suspend fun emit(value: UiEvent<*>?) = onAddressesLoaded(value)

    fun onAddressesLoaded(event: UiEvent<*>?) {
        if (mode == 0) {
            if (event != null) {
                // The cast throws if the content is some other type, while null content skips the
                // whole update.
                val addressesResp: GetAddressesResponse? = event.content() as GetAddressesResponse?
                addressesResp?.let { resp: GetAddressesResponse ->
                    val requirements = resp.addressFieldRequirements
                    if (requirements != null) {
                        for (addressFieldSpec in requirements) {
                            val field = addressFieldSpec.fieldName
                            if (field != null) {
                                // Specs without a field name are dropped, and entries already in
                                // fieldSpecs are not cleared here.
                                fragment.fieldSpecs.put(field, addressFieldSpec)
                            }
                        }
                    }
                    fragment.addresses = resp.addresses;
                    // Precedence is the view model's type, then the first stored address's type,
                    // then HOME. For example, with no view-model type and addresses [OFFICE, HOME]
                    // this gives OFFICE, and a first address with a null type gives HOME.
                    fragment.selectedType = if (fragment.viewModel().addressType != null) fragment.viewModel().addressType else if (CollectionUtils.isNotEmpty(fragment.addresses)) fragment.addresses?.get(0)?.userAddressType ?: AddressType.HOME else AddressType.HOME;
                    // The adapter is rebuilt on each response from the country's format and the
                    // specs just merged, so it must come after the loop.
                    fragment.addressAdapter = AddressAdapter(AppConfig.addressFormat(fragment.countryCode), fragment.fieldSpecs, fragment.requireContext());
                    // Delete is shown only when the view model names a type and a stored address
                    // already has it. For example, type OTHER with addresses of types HOME and
                    // OFFICE hides it.
                    fragment.binding.btnDeleteAddress.visibility = if (fragment.viewModel().addressType != null && CollectionUtils.isNotEmpty(fragment.addresses) && fragment.addresses?.any { it?.userAddressType == fragment.viewModel().addressType } == true) View.VISIBLE else View.GONE;
                    CollectionUtils.setClickListener(fragment.binding.btnDeleteAddress, CheckoutAddressAction2(fragment, 0));
                    // On the first response the radio is checked before the change listener is
                    // attached below, so this initial selection does not reach
                    // AddressTypeListener.
                    when (fragment.selectedType) {
                        AddressType.OFFICE -> fragment.binding.officeRadio.isChecked = true
                        AddressType.HOME -> fragment.binding.homeRadio.isChecked = true
                        AddressType.OTHER -> fragment.binding.defaultRadio.isChecked = true
                        else -> {}
                    }

                    // The type chooser is hidden when the view model fixes the type, and the
                    // listener is attached only when the chooser is shown.
                    fragment.binding.typeCheckLayout.visibility = if (fragment.viewModel().addressType != null) View.GONE else View.VISIBLE
                    if (fragment.binding.typeCheckLayout.visibility == View.VISIBLE) {
                        fragment.binding.radioGroup.setOnCheckedChangeListener(AddressTypeListener(fragment))
                    }

                    fragment.updateUi()
                }
            }
        } else if (event != null) {
            // Events already marked handled are skipped.
            if (!event.handled) {
                val result = event.content()
                // Any non-null content, whatever its type, shows the dialog and reloads.
                if (result != null) {
                    fragment.dialogs().show()
                    fragment.viewModel().reload()
                }
            }
        }
    }
}
