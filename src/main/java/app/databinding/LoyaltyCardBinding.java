/*
 * View binding for the loyalty card layout. inflate inflates the layout, attaches it to the given
 * parent when asked, then checks ten required children by ID in a fixed order and stops at the
 * first missing one with a NullPointerException naming that view's resource. Eight of those views,
 * plus the root, end up in final fields; the two FrameLayouts are checked but not kept. getRoot
 * returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView;

import viewbinding.LayoutBinding;

public final class LoyaltyCardBinding implements LayoutBinding {

    public final ConstraintLayout rootView;
    public final Button actionButton;
    public final LoyaltyCardView cardView;
    public final ImageView logoImage;
    public final LottieAnimationView animationView;
    public final LottieAnimationView secondAnimationView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView pointsView;

    public LoyaltyCardBinding(ConstraintLayout rootView, Button actionButton,
            LoyaltyCardView cardView, ImageView logoImage, LottieAnimationView animationView,
            LottieAnimationView secondAnimationView, TextView titleView, TextView subtitleView,
            TextView pointsView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.animationView = animationView;
        this.secondAnimationView = secondAnimationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pointsView = pointsView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LoyaltyCardBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean viewRoot) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params;
        // attaching is done by hand below, so root must be non-null when viewRoot is true.
        View view = inflater.inflate(2131558697, root, false);
        if (viewRoot) {
            root.addView(view);
        }
        // id is set before each lookup, so after the first failed check it holds that ID; e.g. if
        // only the logo image is missing, the first four checks pass and the message names the
        // logo's ID.
        int id = 2131362028;
        Button actionButton = (Button) com.google.android.material.timepicker.a_2.r(view, 2131362028);
        if (actionButton != null) {
            id = 2131362365;
            LoyaltyCardView cardView = (LoyaltyCardView) com.google.android.material.timepicker.a_2.r(view, 2131362365);
            if (cardView != null) {
                id = 2131362612;
                // Both circles must be present, but the binding does not keep them.
                FrameLayout circle1 = (FrameLayout) com.google.android.material.timepicker.a_2.r(view, 2131362612);
                if (circle1 != null) {
                    id = 2131362613;
                    FrameLayout circle2 = (FrameLayout) com.google.android.material.timepicker.a_2.r(view, 2131362613);
                    if (circle2 != null) {
                        id = 2131362848;
                        ImageView logoImage = (ImageView) com.google.android.material.timepicker.a_2.r(view, 2131362848);
                        if (logoImage != null) {
                            id = 2131362897;
                            LottieAnimationView loyaltyAnimation = (LottieAnimationView) com.google.android.material.timepicker.a_2.r(view, 2131362897);
                            if (loyaltyAnimation != null) {
                                id = 2131362898;
                                LottieAnimationView offerAnimation = (LottieAnimationView) com.google.android.material.timepicker.a_2.r(view, 2131362898);
                                if (offerAnimation != null) {
                                    id = 2131363830;
                                    TextView title = (TextView) com.google.android.material.timepicker.a_2.r(view, 2131363830);
                                    if (title != null) {
                                        id = 2131363833;
                                        TextView titleSubscript = (TextView) com.google.android.material.timepicker.a_2.r(view, 2131363833);
                                        if (titleSubscript != null) {
                                            id = 2131363836;
                                            TextView titleSubscriptSuffix = (TextView) com.google.android.material.timepicker.a_2.r(view, 2131363836);
                                            if (titleSubscriptSuffix != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // every check passes. loyaltyAnimation becomes
                                                // animationView and offerAnimation
                                                // secondAnimationView, while title, titleSubscript
                                                // and titleSubscriptSuffix fill titleView,
                                                // subtitleView and pointsView.
                                                return new LoyaltyCardBinding((ConstraintLayout) view, actionButton, cardView, logoImage, loyaltyAnimation, offerAnimation, title, titleSubscript, titleSubscriptSuffix);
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
        // getResourceName turns the failing ID into its full resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
