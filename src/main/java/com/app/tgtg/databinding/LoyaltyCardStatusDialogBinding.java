/*
 * Binds the loyalty_card_status_dialog layout: a ConstraintLayout root with an action button, a
 * LoyaltyCardView, a close icon, a Lottie animation and three text views. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all seven are found, leaving final references for the dialog to
 * fill.
 */
package com.app.tgtg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import androidx.viewbinding.ViewBinding;

public final class LoyaltyCardStatusDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button btnAction;
    public final LoyaltyCardView cvLoyaltyCard;
    public final ImageView ivClose;
    public final LottieAnimationView laAnimationNine;
    public final TextView tvDialogDescription;
    public final TextView tvDialogTitle;
    public final TextView tvDialogTitleNine;

    public LoyaltyCardStatusDialogBinding(ConstraintLayout rootView, Button btnAction, LoyaltyCardView cvLoyaltyCard, ImageView ivClose, LottieAnimationView laAnimationNine, TextView tvDialogDescription, TextView tvDialogTitle, TextView tvDialogTitleNine) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.cvLoyaltyCard = cvLoyaltyCard;
        this.ivClose = ivClose;
        this.laAnimationNine = laAnimationNine;
        this.tvDialogDescription = tvDialogDescription;
        this.tvDialogTitle = tvDialogTitle;
        this.tvDialogTitleNine = tvDialogTitleNine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoyaltyCardStatusDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent but without attaching, so the root gets parent-derived layout params;
     * when attachToParent is true the view is added by hand, which needs parent to be non-null.
     */
    public static LoyaltyCardStatusDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loyalty_card_status_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoyaltyCardStatusDialogBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it names the child that was
        // missing.
        int id;
        // The labelled block acts as an early exit: any lookup that returns null breaks out to the
        // shared error path below and skips the constructor.
        missingId: {
            id = R.id.btn_action;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.cv_loyalty_card;
            LoyaltyCardView cvLoyaltyCard = ViewBindings.findChildViewById(rootView, id);
            if (cvLoyaltyCard == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.la_animation_nine;
            LottieAnimationView laAnimationNine = ViewBindings.findChildViewById(rootView, id);
            if (laAnimationNine == null) {
                break missingId;
            }
            id = R.id.tv_dialog_description;
            TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDescription == null) {
                break missingId;
            }
            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }
            id = R.id.tv_dialog_title_nine;
            TextView tvDialogTitleNine = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitleNine == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the root is cast to ConstraintLayout,
            // so a root of any other type throws ClassCastException.
            return new LoyaltyCardStatusDialogBinding((ConstraintLayout) rootView, btnAction, cvLoyaltyCard, ivClose, laAnimationNine, tvDialogDescription, tvDialogTitle, tvDialogTitleNine);
        }
        // For example, if iv_close is absent, the btn_action and cv_loyalty_card checks pass and
        // the third check breaks with id still R.id.iv_close, so the message ends with that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
