/*
 * Holds views that its caller has already found and passes in whole; nothing is inflated or looked
 * up here, and getRoot returns the MotionLayout given as rootView. The constructor stores each
 * argument in the field of the same name, with one exception: the single ScreenBinding argument
 * fills both donationContent and container, so those two fields hold the same object. No argument
 * is checked, so a null passed in stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import app.databinding.ScreenBinding;

/**
 * The donation screen (layout donation): the donation card (donationContent, also called
 * container) above a bottom bar with the donate button; DonationActivity binds it view by view.
 */
public final class AccountDetailsBinding implements ViewBinding {
    public final MotionLayout rootView;
    public final LinearLayout animatedView;
    public final LinearLayout bottomNav;
    public final ImageView backgroundImage;
    public final Button btnPositive;
    public final ScreenBinding donationContent;
    /**
     * Has no constructor parameter of its own; it mirrors donationContent.
     */
    public final ScreenBinding container;
    public final ImageView donationImage;
    public final LinearLayout bottomBar;
    public final Guideline guideline;
    public final ImageView headerImage;
    public final ImageButton ibBack;
    public final LinearLayout ibBackContainer;
    public final ConstraintLayout contentLayout;
    /**
     * A separate parameter from rootView; it is the same object only if the caller passes the same
     * MotionLayout twice.
     */
    public final MotionLayout motionLayout;
    public final ImageView logoImage;
    public final TextView titleEnd;

    public AccountDetailsBinding(MotionLayout rootView, LinearLayout animatedView, LinearLayout bottomNav,
            ImageView backgroundImage, Button btnPositive, ScreenBinding donationContent, ImageView donationImage,
            LinearLayout bottomBar, Guideline guideline, ImageView headerImage, ImageButton ibBack,
            LinearLayout ibBackContainer, ConstraintLayout contentLayout, MotionLayout motionLayout,
            ImageView logoImage, TextView titleEnd) {
        this.rootView = rootView;
        this.animatedView = animatedView;
        this.bottomNav = bottomNav;
        this.backgroundImage = backgroundImage;
        this.btnPositive = btnPositive;
        this.donationContent = donationContent;
        // Taken from donationContent, so a change to how the content binding is passed in affects
        // both fields.
        this.container = donationContent;
        this.donationImage = donationImage;
        this.bottomBar = bottomBar;
        this.guideline = guideline;
        this.headerImage = headerImage;
        this.ibBack = ibBack;
        this.ibBackContainer = ibBackContainer;
        this.contentLayout = contentLayout;
        this.motionLayout = motionLayout;
        this.logoImage = logoImage;
        this.titleEnd = titleEnd;
    }

    /**
     * Returns the stored rootView as it was given, without a lookup.
     */
    @Override
    public MotionLayout getRoot() {
        return rootView;
    }
}
