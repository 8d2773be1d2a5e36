/*
 * A single callable whose kind picks what runs and what input type it expects. Kinds 0 to 4 are
 * View clicks, kind 5 takes a UiEvent holding an UpdateAddressResponse, and any other kind takes a
 * Boolean. Kind 5 does the main work: a clean response with an id starts SetAddressCoroutine and
 * posts FragmentActionRunnable kind 0 to the UI thread. Any other response restores the selected
 * address, stores the server's reasons in addressSpec.fieldErrors and keeps the violation lists on
 * the fragment, where the focus listeners read them. It then marks fields, tracks analytics, may
 * offer a popup, and ends with showAddressResult.
 */
package app.checkout.address

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.checkout2.SetAddressCoroutine
import app.ui.components.ActionRunner
import app.event.UiEvent
import app.ui2.PopupBuilder
import app.util.CollectionUtils
import com.app.tgtg.R
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.user.response.InvalidAddressSeverity
import com.app.tgtg.model.remote.user.response.UpdateAddressResponse
import kotlinx.coroutines.launch

class CheckoutAddressAction2(
    val fragment: XmlCheckoutAddressFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        // Each branch casts input to the type it expects, so passing the wrong type for a kind
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = fragment
                input as View
                // Hiding the keyboard and clearing header focus before the popup stops the
                // keyboard from staying over the dialog.
                fragment.hideKeyboard()
                fragment.binding.headerLayout.clearFocus()
                PopupBuilder(fragment.requireActivity()).apply {
                    setTitle(R.string.account_discard_changes_title)
                    setMessage(R.string.account_discard_changes_message)
                    setPrimaryButtonText(R.string.account_keep_editing)
                    // The keep-editing button gets CheckoutAddressAction with kind 1, and the
                    // discard button navigates back.
                    primaryCallback = CheckoutAddressAction(fragment, 1)
                    primaryButtonBackground = R.drawable.primary_button_style
                    setSecondaryButtonText(R.string.account_discard_changes)
                    secondaryButtonTextColor = R.color.red_error
                    secondaryCallback = { fragment.navigateBack() }
                }.show()
            }
            1 -> {
                val fragment = fragment
                input as View
                fragment.hideKeyboard()
                fragment.viewModel().reload()
            }
            2 -> {
                input as View
                fragment.navigateBack()
            }
            3 -> {
                input as View
                fragment.dialog?.dismiss()
            }
            4 -> {
                val fragment = fragment
                input as View
                // Errors are cleared before updateSaveButton so the button state is computed
                // without them.
                fragment.clearErrors()
                fragment.updateSaveButton()
            }
            5 -> {
                val fragment = fragment
                input as UiEvent<*>
                // The progress indicator is hidden before the event is read, so it goes away even
                // when the content was already handled and nothing else runs.
                fragment.progressHelper().hide()
                val viewModel = fragment.viewModel()
                (input.getContentIfNotHandled() as UpdateAddressResponse?)?.let { response ->
                    fragment.selectedAddress = null
                    // Both lists are null when response.violations is null. Violations with any
                    // other severity fall into neither list.
                    val invalids = response.violations?.filter { it?.severity == InvalidAddressSeverity.INVALID }
                    val doubtfuls = response.violations?.filter { it?.severity == InvalidAddressSeverity.DOUBTFUL }
                    val addressId = response.addressId
                    val address = fragment.userAddress
                    var showCorrectPhoneError = false

                    // The success path needs a non-null violations list with no INVALID or
                    // DOUBTFUL entries. For example, violations = [] with addressId 42 succeeds,
                    // but violations = null goes to the error branch even with an id.
                    if (invalids != null && invalids.isEmpty() && doubtfuls.isNullOrEmpty() && addressId != null && address != null) {
                        // This copies userAddress field by field and replaces only the id with the
                        // server's addressId. The argument order must match the UserAddress
                        // constructor.
                        val updatedAddress = UserAddress(
                            address.name,
                            address.email,
                            address.phoneCountryCode,
                            address.phone,
                            address.address1,
                            address.address2,
                            address.city,
                            address.state,
                            address.postalCode,
                            address.country,
                            address.streetName,
                            address.houseNumber,
                            address.houseNumberAddition,
                            address.userAddressType,
                            addressId,
                        )
                        // The coroutine is launched without waiting, so the runnable below is
                        // posted while the save may still be running.
                        viewModel.viewModelScope.launch(block = SetAddressCoroutine(viewModel, updatedAddress, null))
                        fragment.requireActivity().runOnUiThread(
                            FragmentActionRunnable(
                                fragment,
                                0,
                            ),
                        )
                    } else {
                        // The pending address wins. Otherwise the first loaded address whose type
                        // matches the fragment's addressType is used, or null when none does.
                        val address3 =
                            viewModel.pendingAddress ?: viewModel.addressesEvent.state.value?.content?.addresses?.firstOrNull {
                                fragment.addressType == it?.userAddressType
                            }
                        fragment.selectedAddress = address3
                        // Only violations with a field and a non-empty reason are written. Because
                        // this is a map assignment, a later violation for the same field replaces
                        // an earlier one.
                        response.violations?.forEach { violation ->
                            violation?.field?.let { violatedField ->
                                val addressSpec = fragment.addressSpec
                                val invalidReason = violation.invalidReason
                                if (!invalidReason.isNullOrEmpty()) {
                                    addressSpec.fieldErrors[violatedField] = invalidReason
                                }
                            }
                        }
                        // violationsShown and doubtfulViolations are what both focus listeners
                        // check to re-mark doubtful fields when they regain focus.
                        fragment.violationsShown = true
                        val addressId2 = response.addressId
                        fragment.doubtfulViolations = doubtfuls?.toMutableList()
                        fragment.invalidViolations = invalids?.toMutableList()
                        // This is false only when both lists are null or empty. A response that
                        // has only violations of other severities skips straight to
                        // showAddressResult.
                        if (CollectionUtils.isNotNullOrEmpty(fragment.doubtfulViolations) || CollectionUtils.isNotNullOrEmpty(fragment.invalidViolations)) {
                            // INVALID fields come first, then DOUBTFUL ones. A field in both lists
                            // is handled once, e.g. NAME in both gives errorNames ["Name"].
                            val fields = invalids!!.map { it?.field }.toMutableList()
                            val errorNames = ArrayList<String>()
                            if (doubtfuls != null) {
                                fields.addAll(doubtfuls.map { it?.field }.toMutableList())
                            }
                            // Duplicate fields are removed, keeping the first occurrence order.
                            val distinctFields = fields.toMutableSet().toList()
                            var showAddressError = false
                            // Each field in the loop adds at most one analytics name. Phone and
                            // address-line fields set flags instead, so each of those groups adds
                            // a single name after the loop.
                            for (field in distinctFields) {
                                when (field) {
                                    AddressField.NAME -> {
                                        errorNames.add("Name")
                                        fragment.markFieldError(AddressField.NAME)
                                    }

                                    AddressField.EMAIL -> {
                                        errorNames.add("Email")
                                        fragment.markFieldError(AddressField.EMAIL)
                                    }

                                    AddressField.PHONE_NUMBER -> {
                                        fragment.markFieldError(AddressField.PHONE_NUMBER)
                                        showCorrectPhoneError = true
                                    }

                                    AddressField.PHONE_COUNTRY_CODE -> {
                                        fragment.markFieldError(AddressField.PHONE_COUNTRY_CODE)
                                        showCorrectPhoneError = true
                                    }

                                    AddressField.ADDRESS_LINE1 -> {
                                        fragment.markFieldError(AddressField.ADDRESS_LINE1)
                                        showAddressError = true
                                    }

                                    AddressField.ADDRESS_LINE2 -> {
                                        fragment.markFieldError(AddressField.ADDRESS_LINE2)
                                        showAddressError = true
                                    }

                                    AddressField.STREET_NAME -> {
                                        errorNames.add("Street")
                                        fragment.markFieldError(AddressField.ADDRESS_LINE1)
                                    }

                                    AddressField.HOUSE_NUMBER -> {
                                        errorNames.add("House_Number")
                                        fragment.markFieldError(AddressField.HOUSE_NUMBER)
                                    }

                                    AddressField.HOUSE_NUMBER_ADDITION -> {
                                        errorNames.add("House_Number_Addition")
                                        fragment.markFieldError(AddressField.HOUSE_NUMBER_ADDITION)
                                    }

                                    AddressField.CITY -> {
                                        errorNames.add("City")
                                        fragment.markFieldError(AddressField.CITY)
                                    }

                                    AddressField.POSTAL_CODE -> {
                                        errorNames.add("Postal_Code")
                                        fragment.markFieldError(AddressField.POSTAL_CODE)
                                    }

                                    AddressField.STATE -> {
                                        errorNames.add("State")
                                        fragment.markFieldError(AddressField.STATE)
                                    }

                                    else -> {}
                                }
                            }
                            // For example, INVALID [PHONE_NUMBER, CITY] with DOUBTFUL
                            // [PHONE_COUNTRY_CODE] gives errorNames ["City", "Phone"].
                            if (showCorrectPhoneError) {
                                errorNames.add("Phone")
                            }
                            if (showAddressError) {
                                errorNames.add("Address")
                            }
                            // No event is sent when every flagged field falls into the else case
                            // of the loop.
                            if (errorNames.isNotEmpty()) {
                                fragment.viewModel().trackEvent(
                                    AnalyticsEvent.SCREEN_CHECKOUT_ADDRESS_ERRORS,
                                    AnalyticsParam.INVALID_SERVER,
                                    errorNames,
                                )
                            }
                            val invalids3 = fragment.invalidViolations
                            // The suggestion popup appears only when nothing is INVALID, that is,
                            // when every flagged field is DOUBTFUL, so the user may keep the
                            // address as entered.
                            if (invalids3 == null || invalids3.isEmpty()) {
                                fragment.viewModel().analytics.track(
                                    AnalyticsEvent.SCREEN_INPUT_VALIDATION_WARNING,
                                )
                                PopupBuilder(fragment.requireActivity()).apply {
                                    setTitle(R.string.address_suggested_title)
                                    setMessage(R.string.address_suggested_message)
                                    setPrimaryButtonText(R.string.edit_address)
                                    primaryCallback = CheckoutAddressAction(fragment, 2)
                                    setSecondaryButtonText(R.string.keep_inputted_address)
                                    // The keep button passes this response's addressId, which may
                                    // be null, to ActionRunner with 2.
                                    secondaryCallback =
                                        ActionRunner(
                                            2,
                                            fragment,
                                            addressId2,
                                        )
                                    setAnchorView(fragment.binding.root)
                                }.show()
                            }
                        }
                        // Every response that did not take the success path reaches this call,
                        // whether or not any fields were marked.
                        fragment.showAddressResult()
                    }
                }
            }
            else -> {
                // true hides the progress indicator and reloads. false does nothing at all.
                if (input as Boolean) {
                    val fragment = fragment
                    fragment.progressHelper().hide()
                    fragment.viewModel().reload()
                }
            }
        }
    }
}
