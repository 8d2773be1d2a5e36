/*
 * Holds direct references to the views of an address form, so callers can reach each widget
 * without searching the view tree. The caller supplies every view already resolved, and the
 * constructor copies each one into a final field. Nothing here inflates a layout, looks up a view
 * or changes a view. getRoot hands back only the rootView reference, so whatever was passed first
 * is what gets attached or shown as this form's top-level view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.NoChangingBackgroundTextInputLayout;
import com.app.tgtg.customview.manufactureaddressfragment.AddressEditText;

/**
 * Instances cannot change after construction: every field is final and public, so reading a field
 * always returns the object that was passed in for it.
 */
public final class AddressFormBinding implements C2.a_2 {
    
    /**
     * Returned by getRoot. It is a separate field from rootLayout, although both are typed
     * ConstraintLayout, and only this one serves as the root.
     */
    public final ConstraintLayout rootView;
    
    public final AddressEditText addressLine1;
    
    public final AddressEditText addressLine2;
    
    public final FrameLayout bottomSheetFragmentContainer;
    
    public final Button buttonSavePackagingAddress;
    
    public final TextView buttonSheetSpinnerTextView;
    
    public final AddressEditText cityEditText;
    
    public final AddressEditText countryEditText;
    
    public final TextView errorTextViewAddress;
    
    /**
     * Typed as a LinearLayout container, unlike formAddressField2, which is an AddressEditText.
     * Code that handles the two together must treat them as different types.
     */
    public final LinearLayout formAddressField1;
    
    public final AddressEditText formAddressField2;
    
    public final EditText formEditAddressName;
    
    public final EditText formEditAddressPhone;
    
    public final RadioButton formHomeRadioButton;
    
    public final ImageButton imageButtonClose;
    
    public final AddressEditText internalPostalCodeEditText;
    
    public final ConstraintLayout layoutAddressHeader;
    
    public final LinearLayout linearLayoutSaveAddressButton;
    
    public final AddressEditText manufactureAddressEditTextStates;
    
    public final AddressEditText manufactureAddressEditTextZip;
    
    public final RadioButton manufactureOfficeRadio;
    
    public final TextView manufactureSiret;
    
    public final TextView manufactureSiretValidation;
    
    public final AddressEditText multilineDialogEditText;
    
    public final FrameLayout overlayContainer;
    
    public final TextView packagingHour;
    
    public final LinearLayout packagingHourLayout;
    
    public final TextView packagingHourTitle;
    
    public final TextView packagingHourTitle2;
    
    public final RadioGroup radioGroup;
    
    /**
     * getRoot never returns this field, so it is the form's root only if the caller passed the
     * same object as rootView.
     */
    public final ConstraintLayout rootLayout;
    
    public final NoChangingBackgroundTextInputLayout streetInputLayout;
    
    public final TextView switchButton;
    
    public final LinearLayout sxLayoutSaveAddressButton;
    
    public final RadioButton textHomeRadioButton;

    /**
     * Assigns each argument to the field of the same name, with no null checks or casts, so a null
     * argument is kept and fails only when that field is later dereferenced. The argument order
     * must match the parameter list exactly: many neighbouring parameters share a type, such as
     * the several AddressEditText ones, so a swap still compiles.
     */
    public AddressFormBinding(ConstraintLayout rootView, AddressEditText addressLine1, AddressEditText addressLine2, FrameLayout bottomSheetFragmentContainer, Button buttonSavePackagingAddress, TextView buttonSheetSpinnerTextView, AddressEditText cityEditText, AddressEditText countryEditText, TextView errorTextViewAddress, LinearLayout formAddressField1, AddressEditText formAddressField2, EditText formEditAddressName, EditText formEditAddressPhone, RadioButton formHomeRadioButton, ImageButton imageButtonClose, AddressEditText internalPostalCodeEditText, ConstraintLayout layoutAddressHeader, LinearLayout linearLayoutSaveAddressButton, AddressEditText manufactureAddressEditTextStates, AddressEditText manufactureAddressEditTextZip, RadioButton manufactureOfficeRadio, TextView manufactureSiret, TextView manufactureSiretValidation, AddressEditText multilineDialogEditText, FrameLayout overlayContainer, TextView packagingHour, LinearLayout packagingHourLayout, TextView packagingHourTitle, TextView packagingHourTitle2, RadioGroup radioGroup, ConstraintLayout rootLayout, NoChangingBackgroundTextInputLayout streetInputLayout, TextView switchButton, LinearLayout sxLayoutSaveAddressButton, RadioButton textHomeRadioButton) {
        this.rootView = rootView;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.bottomSheetFragmentContainer = bottomSheetFragmentContainer;
        this.buttonSavePackagingAddress = buttonSavePackagingAddress;
        this.buttonSheetSpinnerTextView = buttonSheetSpinnerTextView;
        this.cityEditText = cityEditText;
        this.countryEditText = countryEditText;
        this.errorTextViewAddress = errorTextViewAddress;
        this.formAddressField1 = formAddressField1;
        this.formAddressField2 = formAddressField2;
        this.formEditAddressName = formEditAddressName;
        this.formEditAddressPhone = formEditAddressPhone;
        this.formHomeRadioButton = formHomeRadioButton;
        this.imageButtonClose = imageButtonClose;
        this.internalPostalCodeEditText = internalPostalCodeEditText;
        this.layoutAddressHeader = layoutAddressHeader;
        this.linearLayoutSaveAddressButton = linearLayoutSaveAddressButton;
        this.manufactureAddressEditTextStates = manufactureAddressEditTextStates;
        this.manufactureAddressEditTextZip = manufactureAddressEditTextZip;
        this.manufactureOfficeRadio = manufactureOfficeRadio;
        this.manufactureSiret = manufactureSiret;
        this.manufactureSiretValidation = manufactureSiretValidation;
        this.multilineDialogEditText = multilineDialogEditText;
        this.overlayContainer = overlayContainer;
        this.packagingHour = packagingHour;
        this.packagingHourLayout = packagingHourLayout;
        this.packagingHourTitle = packagingHourTitle;
        this.packagingHourTitle2 = packagingHourTitle2;
        this.radioGroup = radioGroup;
        this.rootLayout = rootLayout;
        this.streetInputLayout = streetInputLayout;
        this.switchButton = switchButton;
        this.sxLayoutSaveAddressButton = sxLayoutSaveAddressButton;
        this.textHomeRadioButton = textHomeRadioButton;
    }
    /**
     * Always yields rootView and never rootLayout, whichever views were supplied.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
