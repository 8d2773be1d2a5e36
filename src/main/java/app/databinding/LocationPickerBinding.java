/*
 * One binding class serves several unrelated layouts, told apart by a variant number (0, 1, 2 or
 * 3) that each constructor overload sets. Because the layouts differ, most fields are typed View
 * or Object and hold different widget classes per variant, so callers must know the variant before
 * casting. Variant 1 comes from the first inflate, which checks nine required views and throws
 * with the missing resource's name; variant 3 comes from the second inflate. getRoot returns the
 * coordinator root for variants 0 and 2 and constraintLayout for the rest.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.activities.locationpicker.LocationPickerOverlay;

public final class LocationPickerBinding implements C2.a_2 {
    
    /**
     * Fixed per constructor: 3 for the all-ConstraintLayout overload, 1 for the overload taking a
     * LottieAnimationView, 2 for the one whose second argument is a plain View, and 0 for the one
     * taking a LocationPickerOverlay.
     */
    public final int variant;
    
    /**
     * What getRoot returns for variants 1 and 3. On both inflate paths this is the inflated root
     * itself.
     */
    public final ConstraintLayout constraintLayout;
    
    /**
     * Holds the animation view in variant 1, the referral_background view in variant 3, and the
     * CoordinatorLayout root in variants 0 and 2, where getRoot casts it.
     */
    public final View rootView;
    
    public final View coordinatorLayout;
    
    public final View imageButton;
    
    public final ImageView imageView;
    
    public final ImageView iconView;
    
    public final TextView textView;
    
    public final View locationPickerOverlay;
    
    /**
     * Declared as Object because variant 0 stores a ScreenBinding2 here. Variants 1, 2 and 3 store
     * a ConstraintLayout, a RecyclerView and a TextView respectively.
     */
    public final Object includedLayout;
    
    public final View frameLayout;
    
    public final View relativeLayout;

    /**
     * Variant 3 overload. Arguments are stored in order, so the first one must be the layout root
     * for getRoot to return it.
     */
    public LocationPickerBinding(ConstraintLayout constraintLayout, ConstraintLayout rootView, ConstraintLayout coordinatorLayout, ConstraintLayout imageButton, ImageView imageView, ImageView iconView, TextView textView, TextView locationPickerOverlay, TextView includedLayout, TextView frameLayout, ConstraintLayout relativeLayout) {
        variant = 3;
        this.constraintLayout = constraintLayout;
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.iconView = iconView;
        this.textView = textView;
        this.locationPickerOverlay = locationPickerOverlay;
        this.includedLayout = includedLayout;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
    }

    public static LocationPickerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root gets no parent layout params and is not attached.
        View root = inflater.inflate(2131558809, null, false);
        // Holds the id about to be looked up, so the thrown message names the first lookup that
        // returned null. For example, if the third lookup fails, the message names the Button id
        // set just before it.
        int resourceId = 2131361919;
        LottieAnimationView animationView = (LottieAnimationView) com.google.android.material.timepicker.a_2.r(root, 2131361919);
        if (animationView != null) {
            resourceId = 2131362022;
            ImageView imageView = (ImageView) com.google.android.material.timepicker.a_2.r(root, 2131362022);
            if (imageView != null) {
                resourceId = 2131362040;
                Button button = (Button) com.google.android.material.timepicker.a_2.r(root, 2131362040);
                if (button != null) {
                    resourceId = 2131362045;
                    Button secondButton = (Button) com.google.android.material.timepicker.a_2.r(root, 2131362045);
                    if (secondButton != null) {
                        // The root is cast before the remaining lookups, so a root that is not a
                        // ConstraintLayout fails with ClassCastException instead of the
                        // missing-view exception.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        resourceId = 2131362389;
                        TextView textView = (TextView) com.google.android.material.timepicker.a_2.r(root, 2131362389);
                        if (textView != null) {
                            resourceId = 2131362671;
                            ConstraintLayout contentLayout = (ConstraintLayout) com.google.android.material.timepicker.a_2.r(root,
                                    2131362671);
                            if (contentLayout != null) {
                                resourceId = 2131362684;
                                Guideline guideline = (Guideline) com.google.android.material.timepicker.a_2.r(root,
                                        2131362684);
                                if (guideline != null) {
                                    resourceId = 2131362687;
                                    TextView secondTextView = (TextView) com.google.android.material.timepicker.a_2.r(root,
                                            2131362687);
                                    if (secondTextView != null) {
                                        resourceId = 2131363415;
                                        ImageView iconView = (ImageView) com.google.android.material.timepicker.a_2.r(root,
                                                2131363415);
                                        if (iconView != null) {
                                            // The same root object fills both constraintLayout and
                                            // locationPickerOverlay, and the animation view
                                            // becomes rootView.
                                            return new LocationPickerBinding(rootLayout, animationView, imageView, button, secondButton,
                                                    rootLayout, textView, contentLayout, guideline, secondTextView, iconView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String resourceName = root.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Variant 3: the user referral card (layout user_referral_card), the standard ViewBinding
     * inflate(inflater, parent, attachToParent).
     */
    public static LocationPickerBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false still lets the inflater build layout
        // params from parent. The explicit addView below then attaches the view, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(com.app.tgtg.R.layout.user_referral_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LocationPickerBinding((ConstraintLayout) root,
                (ConstraintLayout) root.findViewById(com.app.tgtg.R.id.referral_background),
                (ConstraintLayout) root.findViewById(com.app.tgtg.R.id.referral_content),
                (ConstraintLayout) root.findViewById(com.app.tgtg.R.id.referral_header),
                (ImageView) root.findViewById(com.app.tgtg.R.id.referral_icon),
                (ImageView) root.findViewById(com.app.tgtg.R.id.referral_image),
                (TextView) root.findViewById(com.app.tgtg.R.id.referral_message),
                (TextView) root.findViewById(com.app.tgtg.R.id.referral_quantity),
                (TextView) root.findViewById(com.app.tgtg.R.id.referral_subtitle),
                (TextView) root.findViewById(com.app.tgtg.R.id.referral_title),
                (ConstraintLayout) root.findViewById(com.app.tgtg.R.id.referral_wrapper));
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 2 cast rootView to CoordinatorLayout in either inner branch. Variants 1
        // and 3 fall to the default and return constraintLayout, so a binding from the referral
        // inflate returns its inflated root rather than the referral_background stored in
        // rootView.
        View rootView = this.rootView;
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    CoordinatorLayout layout;
                    switch (variant) {
                        case 0:
                            layout = (CoordinatorLayout) rootView;
                            break;
                        default:
                            layout = (CoordinatorLayout) rootView;
                            break;
                    }
                    return layout;
                }
            case 2:
                {
                    CoordinatorLayout layout;
                    switch (variant) {
                        case 0:
                            layout = (CoordinatorLayout) rootView;
                            break;
                        default:
                            layout = (CoordinatorLayout) rootView;
                            break;
                    }
                    return layout;
                }
            default:
                return constraintLayout;
        }
    }

    /**
     * Variant 1 overload, used by the first inflate. The first Button is stored in
     * coordinatorLayout, the second in imageButton, and the Guideline in frameLayout.
     */
    public LocationPickerBinding(ConstraintLayout constraintLayout, LottieAnimationView rootView, ImageView imageView, Button coordinatorLayout, Button imageButton, ConstraintLayout locationPickerOverlay,
            TextView textView, ConstraintLayout includedLayout, Guideline frameLayout, TextView relativeLayout, ImageView iconView) {
        variant = 1;
        this.constraintLayout = constraintLayout;
        this.rootView = rootView;
        this.imageView = imageView;
        this.coordinatorLayout = coordinatorLayout;
        this.imageButton = imageButton;
        this.locationPickerOverlay = locationPickerOverlay;
        this.textView = textView;
        this.includedLayout = includedLayout;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.iconView = iconView;
    }

    /**
     * Variant 2 overload. The CoordinatorLayout root goes into rootView, which getRoot returns,
     * and the RecyclerView goes into includedLayout. The constraintLayout argument is stored, but
     * getRoot does not use it for this variant.
     */
    public LocationPickerBinding(CoordinatorLayout rootView, View coordinatorLayout, TextView textView, TextView imageButton, ImageView imageView, LinearLayout locationPickerOverlay, ImageView iconView,
            RecyclerView includedLayout, TextView frameLayout, TextView relativeLayout, ConstraintLayout constraintLayout) {
        variant = 2;
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.textView = textView;
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.locationPickerOverlay = locationPickerOverlay;
        this.iconView = iconView;
        this.includedLayout = includedLayout;
        this.frameLayout = frameLayout;
        this.relativeLayout = relativeLayout;
        this.constraintLayout = constraintLayout;
    }

    /**
     * Variant 0 overload. includedLayout takes a ScreenBinding2 rather than a view, rootView takes
     * the CoordinatorLayout that getRoot returns, and a second CoordinatorLayout goes into
     * coordinatorLayout.
     */
    public LocationPickerBinding(CoordinatorLayout rootView, ImageButton imageButton, LocationPickerOverlay locationPickerOverlay, ScreenBinding2 includedLayout, FrameLayout frameLayout, ImageView imageView,
            ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, ImageView iconView, TextView textView, RelativeLayout relativeLayout) {
        variant = 0;
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.locationPickerOverlay = locationPickerOverlay;
        this.includedLayout = includedLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.iconView = iconView;
        this.textView = textView;
        this.relativeLayout = relativeLayout;
    }
}
