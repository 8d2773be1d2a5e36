/*
 * Handles focus changes for one address input other than the two phone fields. On gaining focus it
 * reports the field to the fragment's addressSpec and re-marks the error if violations were shown
 * and a doubtful one names this field; required fields get the focused label, helper and
 * background styles. On losing focus it marks an error only if the field was touched and
 * addressSpec rejects it, and required fields get their idle styles back. All state lives on the
 * shared fragment.
 */
package app.checkout.address

import android.view.View
import app.ui.util2.AppUtils
import com.app.tgtg.R
import com.app.tgtg.customview.manufactureaddressfragment.AddressEditText
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.response.AddressField

class AddressFieldFocusListener(
    val editText: AddressEditText,
    val fragment: XmlCheckoutAddressFragment,
    val field: AddressField,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The two phone fields stop here before editText or the styles are touched;
        // PhoneFieldFocusListener handles focus for them.
        when (field) {
            AddressField.PHONE_COUNTRY_CODE,
            AddressField.PHONE_NUMBER,
            ->
                return
            else -> {}
        }
        editText.setFocus(hasFocus)
        if (hasFocus) {
            fragment.addressSpec.onFocused(field)
            if (fragment.violationsShown) {
                fragment.doubtfulViolations?.find { it?.field == field }?.let {
                    fragment.markFieldError(field)
                }
            }
            val spec = fragment.addressSpec.fieldSpecs[field]
            // A field with no entry in fieldSpecs is treated like an optional one and keeps its
            // styles.
            if (spec != null && spec.isRequired) {
                AppUtils.setTextAppearanceCompat(
                    editText.labelTv,
                    R.style.text_appearance_normal_semibold_522,
                )
                view!!.setBackgroundResource(R.drawable.form_background_focused)
                AppUtils.setTextAppearanceCompat(
                    editText.helperTv,
                    R.style.text_appearance_normal_400,
                )
            }
        } else {
            // An untouched field is never marked on blur, so focusing past an empty field leaves
            // it clean.
            if (fragment.addressSpec.wasTouched(field)) {
                if (!fragment.addressSpec.isValid(field)) {
                    fragment.markFieldError(field)
                }
            }
            val fieldSpec = fragment.addressSpec.fieldSpecs[field]
            if (fieldSpec != null && fieldSpec.isRequired) {
                AppUtils.setTextAppearanceCompat(
                    editText.labelTv,
                    R.style.text_appearance_normal_400,
                )
                AppUtils.setTextAppearanceCompat(
                    editText.helperTv,
                    R.style.text_appearance_normal_semibold_522,
                )
            }
        }
    }
}
