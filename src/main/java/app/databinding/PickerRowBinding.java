/*
 * Holds a row's root view group plus a button, a second root reference and a label, with variant
 * recording which layout the views came from. bind builds variant 10 from a LinearLayout root that
 * holds an ImageButton and a TextView. getRoot picks a cast for rootGroup by variant: CardView for
 * 2, LinearLayout for 5, 7 and 10, and ConstraintLayout otherwise.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import com.google.android.material.timepicker.a_2;

public final class PickerRowBinding implements LayoutBinding {

    public final ViewGroup rootGroup;
    public final View button;
    public final View rootLayout;
    public final View label;
    // Selects the layout this binding was created for and thus the type of the root view.
    public final int variant;

    public static PickerRowBinding bind(View view) {
        // i10 follows the id being looked up, so the NullPointerException message names the first
        // missing child.
        int i10 = 2131362883;
        ImageButton imageButton = (ImageButton) a_2.r(view, 2131362883);
        if (imageButton != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            i10 = 2131363957;
            TextView textView = (TextView) a_2.r(view, 2131363957);
            if (textView != null) {
                // The root is passed twice, as rootGroup and as rootLayout, and variant 10 makes
                // getRoot cast it to LinearLayout.
                return new PickerRowBinding(linearLayout, imageButton, linearLayout, textView, 10);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    public PickerRowBinding(ViewGroup viewGroup, View view, View view2, View view3, int i10) {
        this.variant = i10;
        this.rootGroup = viewGroup;
        this.button = view;
        this.rootLayout = view2;
        this.label = view3;
    }

    /**
     * Every branch performs the same cast, so the result does not depend on variant; it throws
     * ClassCastException when rootGroup is not a ConstraintLayout.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootGroup;
            case 1:
                return (ConstraintLayout) rootGroup;
            case 3:
                return (ConstraintLayout) rootGroup;
            case 4:
                return (ConstraintLayout) rootGroup;
            case 6:
                return (ConstraintLayout) rootGroup;
            case 8:
                return (ConstraintLayout) rootGroup;
            case 9:
                return (ConstraintLayout) rootGroup;
            default:
                return (ConstraintLayout) rootGroup;
        }
    }

    public final LinearLayout asLinearLayout() {
        switch (variant) {
            case 5:
                return (LinearLayout) rootGroup;
            case 7:
                return (LinearLayout) rootGroup;
            default:
                return (LinearLayout) rootGroup;
        }
    }

    @Override
    public final View getRoot() {
        // Example: a binding from bind has variant 10, so it goes to asLinearLayout and returns
        // the LinearLayout root; a variant with no case, such as 11, falls through to
        // asConstraintLayout.
        switch (variant) {
            case 0:
                return asConstraintLayout();
            case 1:
                return asConstraintLayout();
            case 2:
                return (CardView) rootGroup;
            case 3:
                return asConstraintLayout();
            case 4:
                return asConstraintLayout();
            case 5:
                return asLinearLayout();
            case 6:
                return asConstraintLayout();
            case 7:
                return asLinearLayout();
            case 8:
                return asConstraintLayout();
            case 9:
                return asConstraintLayout();
            case 10:
                return asLinearLayout();
            default:
                return asConstraintLayout();
        }
    }
}
