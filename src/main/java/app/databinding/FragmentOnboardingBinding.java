/*
 * Gathers the views of four screens into one type: terms consent, the onboarding pager, the
 * recommend-a-store form and the loyalty card welcome dialog. Fields are mutable so each
 * constructor fills only its own group. layoutType is the caller's value, except in the dialog
 * constructor, which fixes it at 0. Only the dialog has static inflate and bind here, so the other
 * groups are filled only by callers that pass views to their constructors.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.R;
import com.app.tgtg.activities.login.terms.TermsConsentView;
import com.app.tgtg.customview.InputFieldView;
import com.app.tgtg.customview.TGTGLoadingView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.tabs.TabLayout;

/** Binding merged from several layouts: each constructor is one caller's layout; the fields it does not fill stay null. */
public final class FragmentOnboardingBinding implements ViewBinding {
    /**
     * rootView is the one field every constructor sets besides layoutType.
     */
    public ConstraintLayout rootView;
    // terms
    public Button btnContinue;
    public LoginButton btnFacebookLogin;
    public TextView descriptionText;
    public TextView etCountryText;
    public TGTGLoadingView loading;
    public TermsConsentView termsConsent;
    public TextView titleText;
    // onboarding pager
    public AppCompatButton backButton;
    public AppCompatButton getStartedButton;
    public AppCompatButton nextButton;
    public AppCompatTextView skipTextView;
    public AppCompatImageView imageView;
    public TabLayout tabLayout;
    public ViewPager2 onboardingViewPager;
    // recommend a store
    public Button button;
    public TextView label;
    public InputFieldView subject;
    public InputFieldView emailInput;
    public InputFieldView storeName;
    public InputFieldView phone;
    public InputFieldView storeCity;
    public ImageView textBox;
    // loyalty card welcome dialog
    public TextView tvDescription;
    public ImageView ivArrowBack;
    public LottieAnimationView animationView;
    /**
     * layoutType is the only final field; it is set in all four constructors, from the caller's
     * argument in the first three.
     */
    public final int layoutType;

    /**
     * Terms screen constructor; it sets rootView, the seven terms fields and layoutType only.
     */
    public FragmentOnboardingBinding(ConstraintLayout rootView, Button btnContinue, LoginButton btnFacebookLogin, TextView descriptionText, TextView etCountryText, TGTGLoadingView loading, TermsConsentView termsConsent, TextView titleText, int layoutType) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnFacebookLogin = btnFacebookLogin;
        this.descriptionText = descriptionText;
        this.etCountryText = etCountryText;
        this.loading = loading;
        this.termsConsent = termsConsent;
        this.titleText = titleText;
        this.layoutType = layoutType;
    }

    /**
     * Onboarding pager constructor; only rootView, the seven pager fields and layoutType are set.
     */
    public FragmentOnboardingBinding(ConstraintLayout rootView, AppCompatButton backButton, AppCompatButton getStartedButton, AppCompatButton nextButton, AppCompatTextView skipTextView, AppCompatImageView imageView, TabLayout tabLayout, ViewPager2 onboardingViewPager, int layoutType) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.getStartedButton = getStartedButton;
        this.nextButton = nextButton;
        this.skipTextView = skipTextView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.onboardingViewPager = onboardingViewPager;
        this.layoutType = layoutType;
    }

    /**
     * Recommend-a-store constructor; there is no emailInput parameter, so emailInput is set from
     * subject.
     */
    public FragmentOnboardingBinding(ConstraintLayout rootView, Button button, TextView label, InputFieldView subject, InputFieldView storeName, InputFieldView phone, InputFieldView storeCity, ImageView textBox, int layoutType) {
        this.rootView = rootView;
        this.button = button;
        this.label = label;
        // The chained assignment makes subject and emailInput the same InputFieldView, so text
        // read through either field is the same.
        this.subject = this.emailInput = subject;
        this.storeName = storeName;
        this.phone = phone;
        this.storeCity = storeCity;
        this.textBox = textBox;
        this.layoutType = layoutType;
    }

    /**
     * Welcome dialog constructor used by bind; layoutType is fixed at 0 since no value is passed.
     */
    public FragmentOnboardingBinding(ConstraintLayout rootView, TextView tvDescription, ImageView ivArrowBack, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.ivArrowBack = ivArrowBack;
        this.animationView = animationView;
        this.layoutType = 0;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the loyalty card welcome dialog. */
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets the dialog root rather than the parent, then adds it to
        // parent only when asked.
        View root = inflater.inflate(R.layout.loyalty_welcome_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingBinding bind(View rootView) {
        // id is set before each lookup, so the exception names the first absent view; with
        // tv_description and iv_arrow_back found but animation_view missing, the message ends in
        // animation_view's resource name.
        int id;
        missingId: {
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.iv_arrow_back;
            ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowBack == null) {
                break missingId;
            }
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast; the result carries layoutType 0.
            return new FragmentOnboardingBinding((ConstraintLayout) rootView, tvDescription, ivArrowBack, animationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
