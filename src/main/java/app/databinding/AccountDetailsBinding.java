/*
 * Holds the views of the account details screen, handed in already found by the caller, and
 * exposes the outer LinearLayout as the binding's root. Each menu row of the screen is one field,
 * and a nested picker row binding sits alongside them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.app.tgtg.customview.MenuItemView;
import androidx.viewbinding.ViewBinding;

public final class AccountDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final MenuItemView miBirthDate;
    public final MenuItemView birthdayItem;
    public final MenuItemView miCountry;
    public final MenuItemView miDeleteAccount;
    public final MenuItemView miDietary;
    public final MenuItemView miEmail;
    public final MenuItemView miGender;
    public final MenuItemView miHomeAddress;
    public final MenuItemView miName;
    public final MenuItemView miOtherAddress;
    public final MenuItemView miPhoneNumber;
    public final MenuItemView miWorkAddress;
    public final ScrollView scrollView;
    public final PickerRowBinding birthDateRow;
    public final TextView titleView;

    /**
     * Does no lookup or null check of its own, so every view must already be resolved from the
     * inflated layout before this is called.
     */
    public AccountDetailsBinding(LinearLayout rootView, LinearLayout container, MenuItemView miBirthDate, MenuItemView miCountry, MenuItemView miDeleteAccount, MenuItemView miDietary, MenuItemView miEmail, MenuItemView miGender, MenuItemView miHomeAddress, MenuItemView miName, MenuItemView miOtherAddress, MenuItemView miPhoneNumber, MenuItemView miWorkAddress, ScrollView scrollView, PickerRowBinding birthDateRow, TextView titleView) {
        this.rootView = rootView;
        this.container = container;
        // The chained assignment gives the birthdayItem alias the very same MenuItemView as
        // miBirthDate, so code using either name acts on one view.
        this.miBirthDate = this.birthdayItem = miBirthDate;
        this.miCountry = miCountry;
        this.miDeleteAccount = miDeleteAccount;
        this.miDietary = miDietary;
        this.miEmail = miEmail;
        this.miGender = miGender;
        this.miHomeAddress = miHomeAddress;
        this.miName = miName;
        this.miOtherAddress = miOtherAddress;
        this.miPhoneNumber = miPhoneNumber;
        this.miWorkAddress = miWorkAddress;
        this.scrollView = scrollView;
        this.birthDateRow = birthDateRow;
        this.titleView = titleView;
    }

    /**
     * Returns the rootView argument; container is kept as a separate field.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
