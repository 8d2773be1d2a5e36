/*
 * Routes text changes in one address input to the fragment's matching update or validation call,
 * chosen by the ordinal of the AddressField the watcher was built with. Only afterTextChanged does
 * any work, and the other two callbacks are empty. A few ordinals trigger wider refreshes through
 * updateCity, updateStreet, refreshFieldState or updatePostalLookup. Most validate a single field
 * against a specific input block of the binding.
 */
package app.checkout.address

import android.text.Editable
import android.text.TextWatcher
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.response.AddressField

/**
 * The field is fixed at construction, so each input needs its own watcher instance.
 */
class AddressFieldWatcher(private val addressField: AddressField, private val fragment: XmlCheckoutAddressFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Branches are keyed by the declaration order of AddressField
        when (addressField.ordinal) {
            0 -> {
                fragment.updateCity()
            }
            1 -> {
                fragment.refreshFieldState()
            }
            // Ordinals 2 and 3 share the street update.
            3, 2 -> {
                fragment.updateStreet()
            }
            4 -> {
                fragment.validateField(AddressField.ADDRESS_LINE1, fragment.binding.address1EtBlock)
            }
            5 -> {
                fragment.validateField(AddressField.ADDRESS_LINE2, fragment.binding.address2EtBlock)
            }
            6 -> {
                fragment.validateField(AddressField.STREET_NAME, fragment.binding.address1EtBlock)
            }
            7 -> {
                fragment.validateField(AddressField.HOUSE_NUMBER, fragment.binding.nlHouseNumberEtBlock)
            }
            8 -> {
                fragment.validateField(AddressField.HOUSE_NUMBER_ADDITION, fragment.binding.nlHNAdditionEtBlock)
            }
            10 -> {
                fragment.validateField(AddressField.POSTAL_CODE, fragment.binding.postalCodeEtBlock)
            }
            9 -> {
                fragment.validateField(AddressField.CITY, fragment.binding.cityEtBlock)
            }
            12 -> {
                fragment.updatePostalLookup()
            }
            // Ordinal 11 does nothing, and any ordinal outside 0..12 throws, so adding constants
            // to AddressField requires a branch here.
            11 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
