/*
 * Reacts to postal-code input in one of two modes fixed at construction. In mode 0, on each text
 * change it takes the first two characters and, for Italy only, looks for the single region whose
 * prefixes contain them. If found, it shows the region's name and code in a label and passes the
 * code to setCityFromPostal. Any other mode ignores onTextChanged and instead runs the fragment's
 * postal lookup after each change.
 */
package app.checkout.address

import android.text.Editable
import android.text.TextWatcher
import app.addressdata.CountryData
import app.ui.util2.AppUtils
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment

class PostalCodeWatcher(private val fragment: XmlCheckoutAddressFragment, private val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (mode == 0) {
            // Fewer than two characters clears the label, but lastPostalCode keeps its old value.
            if (s.isNullOrEmpty() || s.length < 2) {
                fragment.binding.labelTwo.text = ""
            } else {
                val postalPrefix = s.substring(0..1)
                // Work runs only when the two-character prefix changes. For example, typing 001
                // after 00 keeps the prefix 00 and skips the lookup.
                if (postalPrefix != fragment.lastPostalCode) {
                    fragment.lastPostalCode = postalPrefix
                    var label: String? = null
                    var mapping: String? = null
                    if ("IT" == fragment.countryCode && postalPrefix.length >= 2) {
                        val prefix = postalPrefix.substring(0..1)
                        val arrayList = CountryData.countries.filter { region ->
                            region.prefixes.contains(prefix)
                        }
                        // Only an unambiguous match is used: no region, or several regions sharing
                        // the prefix, leave the label null and the text cleared.
                        if (arrayList.size == 1) {

                            val postalRegion = arrayList.get(0);
                            // For example, a region named X with code Y gives the label "X (Y)".
                            label = "" + postalRegion.name + " (" + postalRegion.code + ")"
                            mapping = postalRegion.code
                        }
                        if (label != null) {
                            // Text appearance style resource
                            AppUtils.setTextAppearanceCompat(fragment.binding.labelTwo, 2132083133)
                            fragment.binding.labelTwo.text = label

                            // The region code is passed on here, not the label text.
                            fragment.setCityFromPostal(mapping);
                        } else {
                            fragment.binding.labelTwo.text = ""
                        }
                    } else {
                        fragment.binding.labelTwo.text = ""
                    }
                }
            }
        } else {
            return
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // No-op
            }
            else -> {
                // Modes other than 0 run the lookup after every edit, deletions included.
                fragment.updatePostalLookup()
            }
        }
    }
}
