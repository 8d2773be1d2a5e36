/*
 * Binds a sheet whose root is a CoordinatorLayout holding two Lottie animations, an OrderRedeemer,
 * a ComposeView, a button and several text, image and layout views. bind checks fifteen child ids
 * in a fixed order and builds the binding only when none of them came back null. Two of the
 * checked views are verified but not stored. The constructor only assigns fields, and getRoot
 * returns the root field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.LayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.activities.orderview.OrderRedeemer;
import com.google.android.material.timepicker.a_2;

public final class RedeemSheetBinding implements LayoutBinding {

    public final CoordinatorLayout root;
    public final LottieAnimationView animationPrimary;
    public final LottieAnimationView animationSecondary;
    public final Button actionButton;
    public final CoordinatorLayout coordinator;
    public final ComposeView composeView;
    public final LinearLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final LinearLayout infoLayout;
    public final ImageView iconView;
    public final TextView noteView;
    public final TextView priceView;
    public final OrderRedeemer redeemer;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Each nested level sets i10 to the id it is about to look up, so leaving any level leaves i10
     * on the id whose lookup was null, and the final throw names that id.
     */
    public static RedeemSheetBinding bind(View view) {
        int i10 = 2131361921;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) a_2.r(view, 2131361921);
        if (lottieAnimationView != null) {
            i10 = 2131361922;
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) a_2.r(view, 2131361922);
            if (lottieAnimationView2 != null) {
                i10 = 2131361963;
                TextView textView = (TextView) a_2.r(view, 2131361963);
                if (textView != null) {
                    i10 = 2131362190;
                    LinearLayout linearLayout = (LinearLayout) a_2.r(view, 2131362190);
                    if (linearLayout != null) {
                        i10 = 2131362746;
                        ImageView imageView = (ImageView) a_2.r(view, 2131362746);
                        if (imageView != null) {
                            i10 = 2131362772;
                            // This view must exist, but it is not kept in any field.
                            if ((TextView) a_2.r(view, 2131362772) != null) {
                                // The view passed in is the root. It is cast here, after the first
                                // six children are found, and a root that is not a
                                // CoordinatorLayout fails with ClassCastException.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                i10 = 2131363222;
                                RelativeLayout relativeLayout = (RelativeLayout) a_2.r(view, 2131363222);
                                if (relativeLayout != null) {
                                    i10 = 2131363223;
                                    // The cast requires the view under this id to be an
                                    // OrderRedeemer or a subclass of it.
                                    OrderRedeemer orderRedeemer = (OrderRedeemer) a_2.r(view, 2131363223);
                                    if (orderRedeemer != null) {
                                        i10 = 2131363535;
                                        ComposeView composeView = (ComposeView) a_2.r(view, 2131363535);
                                        if (composeView != null) {
                                            i10 = 2131363583;
                                            TextView textView3 = (TextView) a_2.r(view, 2131363583);
                                            if (textView3 != null) {
                                                i10 = 2131363639;
                                                Button button = (Button) a_2.r(view, 2131363639);
                                                if (button != null) {
                                                    i10 = 2131363640;
                                                    LinearLayout linearLayout2 = (LinearLayout) a_2.r(view, 2131363640);
                                                    if (linearLayout2 != null) {
                                                        i10 = 2131363798;
                                                        TextView textView4 = (TextView) a_2.r(view, 2131363798);
                                                        if (textView4 != null) {
                                                            i10 = 2131363800;
                                                            TextView textView5 = (TextView) a_2.r(view, 2131363800);
                                                            if (textView5 != null) {
                                                                i10 = 2131364005;
                                                                // The last required child is only checked for
                                                                // presence and then dropped.
                                                                if (a_2.r(view, 2131364005) != null) {
                                                                    // coordinatorLayout is passed twice, so root and
                                                                    // coordinator refer to the same view object.
                                                                    return new RedeemSheetBinding(coordinatorLayout, lottieAnimationView, lottieAnimationView2, textView, linearLayout, imageView, coordinatorLayout, relativeLayout, orderRedeemer, composeView, textView3, button, linearLayout2, textView4, textView5);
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
        // Reached from any failed check; the message uses the resource name of the id held in i10.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    /**
     * Parameters map one to one onto fields in order. Keep this list aligned with the argument
     * list in bind, because several parameters share a type and a swap would still compile.
     */
    public RedeemSheetBinding(CoordinatorLayout coordinatorLayout, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, TextView textView, LinearLayout linearLayout, ImageView imageView, CoordinatorLayout coordinatorLayout2, RelativeLayout relativeLayout, OrderRedeemer orderRedeemer, ComposeView composeView, TextView textView3, Button button, LinearLayout linearLayout2, TextView textView4, TextView textView5) {
        this.root = coordinatorLayout;
        this.animationPrimary = lottieAnimationView;
        this.animationSecondary = lottieAnimationView2;
        this.titleView = textView;
        this.infoLayout = linearLayout;
        this.iconView = imageView;
        this.coordinator = coordinatorLayout2;
        this.headerLayout = relativeLayout;
        this.redeemer = orderRedeemer;
        this.composeView = composeView;
        this.subtitleView = textView3;
        this.actionButton = button;
        this.footerLayout = linearLayout2;
        this.priceView = textView4;
        this.noteView = textView5;
    }

    /**
     * Returns the CoordinatorLayout that bind received, not a child found by id.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
