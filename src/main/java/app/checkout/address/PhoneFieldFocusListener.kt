/*
 * One focus listener for the two phone inputs: kind 0 is the country code and any other kind is
 * the phone number. Both share fragment.binding.hintView, which turns semibold on focus and normal
 * on blur. On focus, each marks its field's error again when violations were shown and a doubtful
 * one names the field, then reports the field to addressSpec. On blur, the restyle and the
 * touched-and-invalid check run only if a specific other input does not hold focus.
 */
package app.checkout.address

import android.view.View
import app.ui.util2.AppUtils
import com.app.tgtg.R
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.response.AddressField

class PhoneFieldFocusListener(
    val fragment: XmlCheckoutAddressFragment,
    val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val fragment = fragment
                if (hasFocus) {
                    if (fragment.violationsShown) {
                        // Only doubtful violations are rechecked here. The violation lists are
                        // stored on the fragment when an update-address response is handled.
                        fragment.doubtfulViolations?.find {
                            it?.field == AddressField.PHONE_COUNTRY_CODE
                        }?.let {
                            fragment.markFieldError(AddressField.PHONE_COUNTRY_CODE)
                        }
                    }
                    fragment.addressSpec.onFocused(
                        AddressField.PHONE_COUNTRY_CODE,
                    )
                    AppUtils.setTextAppearanceCompat(
                        fragment.binding.hintView,
                        R.style.text_appearance_normal_semibold_522,
                    )
                } else if (!fragment.binding.phoneInput.hasFocus()) {
                    AppUtils.setTextAppearanceCompat(
                        fragment.binding.hintView,
                        R.style.text_appearance_normal_400,
                    )
                    val field = AddressField.PHONE_COUNTRY_CODE
                    if (fragment.addressSpec.wasTouched(field)) {
                        if (!fragment.addressSpec.isValid(field)) {
                            fragment.markFieldError(field)
                        }
                    }
                }
            }
            else -> {
                val fragment = fragment
                if (hasFocus) {
                    if (fragment.violationsShown) {
                        fragment.doubtfulViolations?.find {
                            it?.field == AddressField.PHONE_NUMBER
                        }?.let {
                            fragment.markFieldError(AddressField.PHONE_NUMBER)
                        }
                    }
                    fragment.addressSpec.onFocused(
                        AddressField.PHONE_NUMBER,
                    )
                    AppUtils.setTextAppearanceCompat(
                        fragment.binding.hintView,
                        R.style.text_appearance_normal_semibold_522,
                    )
                } else if (!fragment.binding.nameInput.hasFocus()) {
                    AppUtils.setTextAppearanceCompat(
                        fragment.binding.hintView,
                        R.style.text_appearance_normal_400,
                    )
                    val field = AddressField.PHONE_NUMBER
                    // As with the country code, an error is marked only after addressSpec reports
                    // the field as touched and invalid.
                    if (fragment.addressSpec.wasTouched(field)) {
                        if (!fragment.addressSpec.isValid(field)) {
                            fragment.markFieldError(field)
                        }
                    }
                }
            }
        }
    }
}
