/*
 * Holds typed references to the views of the bcmc_view layout: the card brand logo and its
 * containers, the card holder, number and expiry inputs with their TextInputLayouts, and a
 * store-payment switch. inflate adds the layout into a given parent and then calls bind on that
 * parent; bind can also be used directly on an already inflated view. A binding comes only from
 * bind, which throws if any view is missing.
 */
package com.adyen.checkout.bcmc.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.adyen.checkout.bcmc.R;
import com.adyen.checkout.card.internal.ui.view.CardNumberInput;
import com.adyen.checkout.card.internal.ui.view.ExpiryDateInput;
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.a_2;

public final class BcmcViewBinding implements ViewBinding {

    /**
     * Public and final, set once by the private constructor; bind constructs an instance only
     * after each of these views was found, so none is null on a returned binding.
     */
    @NonNull
    public final FrameLayout cardBrandLogoContainer;

    @NonNull
    public final LinearLayout cardBrandLogoContainerParent;

    @NonNull
    public final RoundCornerImageView cardBrandLogoImageView;

    @NonNull
    public final AdyenTextInputEditText editTextCardHolder;

    @NonNull
    public final CardNumberInput editTextCardNumber;

    @NonNull
    public final ExpiryDateInput editTextExpiryDate;

    @NonNull
    public final SwitchCompat switchStorePaymentMethod;

    @NonNull
    public final TextInputLayout textInputLayoutCardHolder;

    @NonNull
    public final TextInputLayout textInputLayoutCardNumber;

    @NonNull
    public final TextInputLayout textInputLayoutExpiryDate;

    /**
     * Private, so instances come only from bind after every lookup succeeded; argument order must
     * match the call in bind, since the three TextInputLayout parameters share a type and a swap
     * would still compile.
     */
    private BcmcViewBinding(
            @NonNull View rootView,
            @NonNull FrameLayout cardBrandLogoContainer,
            @NonNull LinearLayout cardBrandLogoContainerParent,
            @NonNull RoundCornerImageView cardBrandLogoImageView,
            @NonNull AdyenTextInputEditText editTextCardHolder,
            @NonNull CardNumberInput editTextCardNumber,
            @NonNull ExpiryDateInput editTextExpiryDate,
            @NonNull SwitchCompat switchStorePaymentMethod,
            @NonNull TextInputLayout textInputLayoutCardHolder,
            @NonNull TextInputLayout textInputLayoutCardNumber,
            @NonNull TextInputLayout textInputLayoutExpiryDate) {
        this.rootView = rootView;
        this.cardBrandLogoContainer = cardBrandLogoContainer;
        this.cardBrandLogoContainerParent = cardBrandLogoContainerParent;
        this.cardBrandLogoImageView = cardBrandLogoImageView;
        this.editTextCardHolder = editTextCardHolder;
        this.editTextCardNumber = editTextCardNumber;
        this.editTextExpiryDate = editTextExpiryDate;
        this.switchStorePaymentMethod = switchStorePaymentMethod;
        this.textInputLayoutCardHolder = textInputLayoutCardHolder;
        this.textInputLayoutCardNumber = textInputLayoutCardNumber;
        this.textInputLayoutExpiryDate = textInputLayoutExpiryDate;
    }

    /**
     * The view bind was called with; for a binding made by inflate this is the parent ViewGroup
     * itself, not a new child view.
     */
    @NonNull
    private final View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates straight into parent and binds against parent, so the caller passes the container
     * that should host these views, and the binding's root is that container.
     */
    @NonNull
    public static BcmcViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so this explicit test makes a null parent fail with
        // a NullPointerException naming the argument before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        int resId = R.layout.bcmc_view;
        // The two-argument LayoutInflater.inflate attaches the new views to a non-null parent; its
        // return value is not needed because bind searches from parent.
        inflater.inflate(resId, parent);
        return bind(parent);
    }

    /**
     * Works on any view whose subtree holds all ten IDs; each lookup result is tested in turn and
     * the first null ends the search.
     */
    @NonNull
    public static BcmcViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a failed check, it still holds the ID that failed and
        // the exception message can name it.
        int id;
        id = R.id.cardBrandLogo_container;
        // Each result is cast to the field's widget type, so a view of another class under this ID
        // throws ClassCastException instead of reaching the null checks.
        FrameLayout cardBrandLogoContainer = (FrameLayout) a_2.r(rootView, id);
        if (cardBrandLogoContainer != null) {
            id = R.id.cardBrandLogo_container_parent;
            LinearLayout cardBrandLogoContainerParent = (LinearLayout) a_2.r(rootView, id);
            if (cardBrandLogoContainerParent != null) {
                id = R.id.cardBrandLogo_imageView;
                RoundCornerImageView cardBrandLogoImageView = (RoundCornerImageView) a_2.r(rootView, id);
                if (cardBrandLogoImageView != null) {
                    id = R.id.editText_cardHolder;
                    AdyenTextInputEditText editTextCardHolder = (AdyenTextInputEditText) a_2.r(rootView, id);
                    if (editTextCardHolder != null) {
                        id = R.id.editText_cardNumber;
                        CardNumberInput editTextCardNumber = (CardNumberInput) a_2.r(rootView, id);
                        if (editTextCardNumber != null) {
                            id = R.id.editText_expiryDate;
                            ExpiryDateInput editTextExpiryDate = (ExpiryDateInput) a_2.r(rootView, id);
                            if (editTextExpiryDate != null) {
                                id = R.id.switch_storePaymentMethod;
                                SwitchCompat switchStorePaymentMethod = (SwitchCompat) a_2.r(rootView, id);
                                if (switchStorePaymentMethod != null) {
                                    id = R.id.textInputLayout_cardHolder;
                                    TextInputLayout textInputLayoutCardHolder = (TextInputLayout) a_2.r(rootView, id);
                                    if (textInputLayoutCardHolder != null) {
                                        id = R.id.textInputLayout_cardNumber;
                                        TextInputLayout textInputLayoutCardNumber = (TextInputLayout) a_2.r(rootView, id);
                                        if (textInputLayoutCardNumber != null) {
                                            id = R.id.textInputLayout_expiryDate;
                                            TextInputLayout textInputLayoutExpiryDate = (TextInputLayout) a_2.r(rootView, id);
                                            // For example, if only the expiry-date layout is
                                            // absent, the nine earlier checks pass, id is left at
                                            // R.id.textInputLayout_expiryDate, and control falls
                                            // out of the nested ifs to the exception reporting
                                            // that resource name.
                                            if (textInputLayoutExpiryDate != null) {
                                                // Reached only when all ten lookups gave non-null
                                                // results.
                                                return new BcmcViewBinding(rootView, cardBrandLogoContainer, cardBrandLogoContainerParent, cardBrandLogoImageView, editTextCardHolder, editTextCardNumber, editTextExpiryDate, switchStorePaymentMethod, textInputLayoutCardHolder, textInputLayoutCardNumber, textInputLayoutExpiryDate);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
