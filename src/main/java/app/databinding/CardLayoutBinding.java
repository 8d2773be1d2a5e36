/*
 * Holds the views of one of two different layouts in a single class. inflate fills it from a card
 * layout and inflateAndAttach from a grid of LoyaltyStampView items, each through its own
 * constructor, which also sets rootIndex. Both factories look up required views one at a time in a
 * nested chain, and the first null result stops the chain and throws a NullPointerException naming
 * that view. Because the two constructors put different kinds of view into the same fields, what a
 * field holds depends on rootIndex, and getRoot uses rootIndex to pick the field that holds the
 * inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyStampView;
import com.app.tgtg.customview.FavoriteIconView;
import com.google.android.material.timepicker.a_2;

import viewbinding.LayoutBinding;

public final class CardLayoutBinding implements LayoutBinding {
    // 0: bound from the card item layout, 1: bound from the loyalty stamp layout
    public final int rootIndex;
    public final View labelView;
    /**
     * In the card form this is the inflated CardView root. In the stamp form it is a
     * ConstraintLayout child, not the root.
     */
    public final ViewGroup rootCard;
    public final TextView subtitleView;
    public final LinearLayout actionsLayout;
    public final View badgeView;
    public final View counterView;
    public final TextView priceView;
    /**
     * A plain View in the card form and the GridLayout in the stamp form.
     */
    public final View dividerView;
    public final LinearLayout favoriteIcon;
    public final LinearLayout detailsLayout;
    public final View iconView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    /**
     * In the card form this is the same CardView as rootCard. In the stamp form it is the same
     * ConstraintLayout root as rootLayout.
     */
    public final ViewGroup cardContainer;
    /**
     * Typed Object because it holds an ImageTripleBinding in the card form but a LoyaltyStampView
     * in the stamp form, so callers must cast according to rootIndex.
     */
    public final Object includedBinding;
    public final View thumbView;

    /**
     * Card form. inflate passes the same inflated root as both cardView and cardView2, so rootCard
     * and cardContainer refer to one view. favoriteIcon receives a FavoriteIconView, which must
     * therefore be assignable to LinearLayout.
     */
    public CardLayoutBinding(CardView cardView, TextView textView, CardView cardView2, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, FavoriteIconView favoriteIconView, ImageTripleBinding imageTripleBinding, LinearLayout linearLayout2, ConstraintLayout constraintLayout, TextView textView5, TextView textView6, View view, ImageView imageView, TextView textView7) {
        this.rootIndex = 0;
        this.rootCard = cardView;
        this.titleView = textView;
        this.cardContainer = cardView2;
        this.subtitleView = textView2;
        this.detailsLayout = linearLayout;
        this.priceView = textView3;
        this.iconView = textView4;
        this.favoriteIcon = favoriteIconView;
        this.includedBinding = imageTripleBinding;
        this.actionsLayout = linearLayout2;
        this.rootLayout = constraintLayout;
        this.badgeView = textView5;
        this.counterView = textView6;
        this.dividerView = view;
        this.thumbView = imageView;
        this.labelView = textView7;
    }

    /**
     * Stamp form. The nine LoyaltyStampView arguments go, in order, to iconView, badgeView,
     * counterView, labelView, detailsLayout, actionsLayout, favoriteIcon, includedBinding and
     * thumbView, fields whose names describe other roles, so code reading them must check
     * rootIndex first. The three TextViews go to titleView, subtitleView and priceView.
     */
    public CardLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LoyaltyStampView loyaltyStampView, LoyaltyStampView loyaltyStampView2, LoyaltyStampView loyaltyStampView3, LoyaltyStampView loyaltyStampView4, LoyaltyStampView loyaltyStampView5, LoyaltyStampView loyaltyStampView6, LoyaltyStampView loyaltyStampView7, LoyaltyStampView loyaltyStampView8, LoyaltyStampView loyaltyStampView9, GridLayout gridLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootIndex = 1;
        this.rootLayout = constraintLayout;
        this.rootCard = constraintLayout2;
        this.cardContainer = constraintLayout3;
        this.iconView = loyaltyStampView;
        this.badgeView = loyaltyStampView2;
        this.counterView = loyaltyStampView3;
        this.labelView = loyaltyStampView4;
        this.detailsLayout = loyaltyStampView5;
        this.actionsLayout = loyaltyStampView6;
        this.favoriteIcon = loyaltyStampView7;
        this.includedBinding = loyaltyStampView8;
        this.thumbView = loyaltyStampView9;
        this.dividerView = gridLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = textView3;
    }

    @Override
    public final View getRoot() {
        // Index 0 returns rootCard cast to CardView, which inflate set to the inflated root. Index
        // 1 and the default return rootLayout, which inflateAndAttach set to its inflated root.
        // Because rootIndex is final and only 0 or 1 is ever assigned, the default is never
        // reached.
        switch (this.rootIndex) {
            case 0:
                return (CardView) this.rootCard;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    public static CardLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the result is the layout's own root and nothing is added to
        // viewGroup here.
        View inflate = layoutInflater.inflate(2131558585, viewGroup, false);
        // i is reassigned to each ID just before its lookup, so when a lookup returns null, i
        // still holds that ID for the exception at the end. For example, if the first lookup
        // succeeds and the second returns null, the message names the second ID.
        int i = 2131361955;
        TextView textView = (TextView) a_2.r(inflate, 2131361955);
        if (textView != null) {
            // The root itself is cast to CardView. A layout with any other root type fails here
            // with a ClassCastException instead of the missing-view exception.
            CardView cardView = (CardView) inflate;
            i = 2131362186;
            TextView textView2 = (TextView) a_2.r(inflate, 2131362186);
            if (textView2 != null) {
                i = 2131362187;
                LinearLayout linearLayout = (LinearLayout) a_2.r(inflate, 2131362187);
                if (linearLayout != null) {
                    i = 2131362188;
                    TextView textView3 = (TextView) a_2.r(inflate, 2131362188);
                    if (textView3 != null) {
                        i = 2131362436;
                        TextView textView4 = (TextView) a_2.r(inflate, 2131362436);
                        if (textView4 != null) {
                            i = 2131362574;
                            FavoriteIconView favoriteIconView = (FavoriteIconView) a_2.r(inflate, 2131362574);
                            if (favoriteIconView != null) {
                                i = 2131362617;
                                View imageTripleView = a_2.r(inflate, 2131362617);
                                if (imageTripleView != null) {
                                    // The included view is bound at once, so a missing image
                                    // inside it throws from ImageTripleBinding.bind before the
                                    // remaining lookups run.
                                    ImageTripleBinding bind = ImageTripleBinding.bind(imageTripleView);
                                    i = 2131362668;
                                    // This view and the ImageView checked next must exist, but
                                    // neither is passed to the constructor; only their presence is
                                    // enforced.
                                    if ((LinearLayout) a_2.r(inflate, 2131362668) != null) {
                                        i = 2131362730;
                                        if ((ImageView) a_2.r(inflate, 2131362730) != null) {
                                            i = 2131362761;
                                            LinearLayout linearLayout3 = (LinearLayout) a_2.r(inflate, 2131362761);
                                            if (linearLayout3 != null) {
                                                i = 2131362773;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) a_2.r(inflate, 2131362773);
                                                if (constraintLayout != null) {
                                                    i = 2131363229;
                                                    TextView textView5 = (TextView) a_2.r(inflate, 2131363229);
                                                    if (textView5 != null) {
                                                        i = 2131363297;
                                                        TextView textView6 = (TextView) a_2.r(inflate, 2131363297);
                                                        if (textView6 != null) {
                                                            i = 2131363530;
                                                            View divider = a_2.r(inflate, 2131363530);
                                                            if (divider != null) {
                                                                i = 2131363590;
                                                                ImageView imageView2 = (ImageView) a_2.r(inflate, 2131363590);
                                                                if (imageView2 != null) {
                                                                    i = 2131363582;
                                                                    TextView textView7 = (TextView) a_2.r(inflate, 2131363582);
                                                                    if (textView7 != null) {
                                                                        // cardView is passed twice, filling both rootCard
                                                                        // and cardContainer.
                                                                        return new CardLayoutBinding(cardView, textView, cardView, textView2, linearLayout, textView3, textView4, favoriteIconView, bind, linearLayout3, constraintLayout, textView5, textView6, divider, imageView2, textView7);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the ID held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static CardLayoutBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Unlike inflate, this adds the view to viewGroup before any lookup. viewGroup must
        // therefore be non-null, and the view stays attached even when a later lookup throws.
        View inflate = layoutInflater.inflate(2131558700, viewGroup, false);
        viewGroup.addView(inflate);
        int i = 2131362688;
        ConstraintLayout constraintLayout = (ConstraintLayout) a_2.r(inflate, 2131362688);
        if (constraintLayout != null) {
            i = 2131362858;
            if ((ImageView) a_2.r(inflate, 2131362858) != null) {
                // The inflated root is cast to ConstraintLayout and later fills both rootLayout
                // and cardContainer, while the child found above goes to rootCard.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                i = 2131363323;
                LoyaltyStampView loyaltyStampView = (LoyaltyStampView) a_2.r(inflate, 2131363323);
                if (loyaltyStampView != null) {
                    i = 2131363324;
                    LoyaltyStampView loyaltyStampView2 = (LoyaltyStampView) a_2.r(inflate, 2131363324);
                    if (loyaltyStampView2 != null) {
                        i = 2131363325;
                        LoyaltyStampView loyaltyStampView3 = (LoyaltyStampView) a_2.r(inflate, 2131363325);
                        if (loyaltyStampView3 != null) {
                            i = 2131363326;
                            LoyaltyStampView loyaltyStampView4 = (LoyaltyStampView) a_2.r(inflate, 2131363326);
                            if (loyaltyStampView4 != null) {
                                i = 2131363327;
                                LoyaltyStampView loyaltyStampView5 = (LoyaltyStampView) a_2.r(inflate, 2131363327);
                                if (loyaltyStampView5 != null) {
                                    i = 2131363328;
                                    // This stamp must be present but is not kept, so the
                                    // constructor receives nine of the ten stamps found.
                                    if ((LoyaltyStampView) a_2.r(inflate, 2131363328) != null) {
                                        i = 2131363329;
                                        LoyaltyStampView loyaltyStampView7 = (LoyaltyStampView) a_2.r(inflate, 2131363329);
                                        if (loyaltyStampView7 != null) {
                                            i = 2131363330;
                                            LoyaltyStampView loyaltyStampView8 = (LoyaltyStampView) a_2.r(inflate, 2131363330);
                                            if (loyaltyStampView8 != null) {
                                                i = 2131363331;
                                                LoyaltyStampView loyaltyStampView9 = (LoyaltyStampView) a_2.r(inflate, 2131363331);
                                                if (loyaltyStampView9 != null) {
                                                    i = 2131363332;
                                                    LoyaltyStampView loyaltyStampView10 = (LoyaltyStampView) a_2.r(inflate, 2131363332);
                                                    if (loyaltyStampView10 != null) {
                                                        i = 2131363549;
                                                        GridLayout gridLayout = (GridLayout) a_2.r(inflate, 2131363549);
                                                        if (gridLayout != null) {
                                                            i = 2131363828;
                                                            TextView textView = (TextView) a_2.r(inflate, 2131363828);
                                                            if (textView != null) {
                                                                i = 2131363846;
                                                                TextView textView2 = (TextView) a_2.r(inflate, 2131363846);
                                                                if (textView2 != null) {
                                                                    i = 2131363956;
                                                                    TextView textView3 = (TextView) a_2.r(inflate, 2131363956);
                                                                    if (textView3 != null) {
                                                                        // Argument order decides the field: the root goes
                                                                        // first and third, and the child ConstraintLayout
                                                                        // goes second.
                                                                        return new CardLayoutBinding(constraintLayout2, constraintLayout, constraintLayout2, loyaltyStampView, loyaltyStampView2, loyaltyStampView3, loyaltyStampView4, loyaltyStampView5, loyaltyStampView7, loyaltyStampView8, loyaltyStampView9, loyaltyStampView10, gridLayout, textView, textView2, textView3);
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
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
