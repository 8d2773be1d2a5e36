/*
 * Holds the views of the checkout_address_form layout as typed properties. The constructor is
 * private, so instances come only from inflate or bind. inflate inflates the layout and passes the
 * result to bind, while bind works on an already inflated view. bind looks each child up by id in
 * the order of the constructor's parameters.
 */
package com.app.tgtg.customview.xmlcheckoutaddressfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import C2.a_2
import com.app.tgtg.R
import com.app.tgtg.customview.manufactureaddressfragment.AddressEditText

/** View binding of layout/checkout_address_form (the address form of XmlCheckoutAddressFragment). */
class CheckoutAddressBinding private constructor(
    val rootLayout: ConstraintLayout,
    val headerLayout: LinearLayout,
    val secondaryRootLayout: LinearLayout,
    val typeCheckLayout: LinearLayout,
    val radioGroup: RadioGroup,
    val homeRadio: RadioButton,
    val officeRadio: RadioButton,
    val defaultRadio: RadioButton,
    val nameInput: EditText,
    val hintView: TextView,
    val phoneInput: EditText,
    val address1EtBlock: AddressEditText,
    val address2EtBlock: AddressEditText,
    val nlHouseNumberEtBlock: AddressEditText,
    val nlHNAdditionEtBlock: AddressEditText,
    val postalCodeEtBlock: AddressEditText,
    val labelTwo: TextView,
    val cityEtBlock: AddressEditText,
    val btnSaveAddress: Button,
    val btnDeleteAddress: Button,
    val progressContainer: FrameLayout,
) : a_2 {
    /**
     * Implements a_2's getRoot with the root layout.
     */
    override fun getRoot(): View = rootLayout

    /**
     * Both factories build a new binding on each call; nothing is cached.
     */
    companion object {
        /**
         * Static on the JVM, so Java callers can use CheckoutAddressBinding.inflate directly.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CheckoutAddressBinding =
            bind(inflater.inflate(R.layout.checkout_address_form, parent, attachToParent))

        /**
         * Expects the form's own root, a ConstraintLayout; the cast fails on any other view.
         * Property names differ from ids in places: nameInput is checkout_address_name, hintView
         * is the phone hint, labelTwo is the region label and progressContainer is the keyboard
         * spacer. Match entries by position when editing either list, since the arguments are
         * positional.
         */
        @JvmStatic
        fun bind(view: View): CheckoutAddressBinding = CheckoutAddressBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.checkout_address_header),
            view.findViewById(R.id.checkout_address_content),
            view.findViewById(R.id.checkout_address_type_layout),
            view.findViewById(R.id.checkout_address_type_group),
            view.findViewById(R.id.tgtg_location_home_radio),
            view.findViewById(R.id.tgtg_location_work_radio),
            view.findViewById(R.id.tgtg_location_default_radio),
            view.findViewById(R.id.checkout_address_name),
            view.findViewById(R.id.checkout_address_phone_hint),
            view.findViewById(R.id.checkout_address_phone),
            view.findViewById(R.id.checkout_address_line1),
            view.findViewById(R.id.checkout_address_line2),
            view.findViewById(R.id.checkout_address_house_number),
            view.findViewById(R.id.checkout_address_house_number_addition),
            view.findViewById(R.id.checkout_address_postal_code),
            view.findViewById(R.id.checkout_address_region_label),
            view.findViewById(R.id.checkout_address_city),
            view.findViewById(R.id.checkout_address_save),
            view.findViewById(R.id.checkout_address_delete),
            view.findViewById(R.id.checkout_address_keyboard_spacer),
        )
    }
}
