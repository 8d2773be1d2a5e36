/*
 * Turns the checked radio in the checkout address form into the fragment's address type, HOME,
 * WORK or OTHER, and then lets the fragment react to the change.
 */
package app.checkout.address

import android.widget.RadioGroup
import com.app.tgtg.R
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.requests.AddressType

class AddressTypeListener(val fragment: XmlCheckoutAddressFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {
        when (id) {
            R.id.tgtg_location_home_radio -> {
                if (fragment.binding.homeRadio.isChecked) fragment.addressType = AddressType.HOME
            }

            R.id.tgtg_location_work_radio -> {
                if (fragment.binding.officeRadio.isChecked) fragment.addressType = AddressType.WORK
            }

            R.id.tgtg_location_default_radio -> {
                if (fragment.binding.defaultRadio.isChecked) fragment.addressType = AddressType.OTHER
            }
        }
        // This runs for every id, including unknown ones, so the fragment reacts even when the
        // type stayed the same.
        fragment.onAddressTypeChanged()
    }
}
