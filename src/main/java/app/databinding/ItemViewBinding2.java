/*
 * Holds the views of several different item layouts in one class: an int variant records which
 * layout was bound, and the four generic view fields take different roles per variant. The static
 * bind methods check their required children, pick a variant (1, 3, 4 or 8) and store the views
 * through whichever constructor their argument types select; two other constructors fix variant 5
 * or 7. getRoot uses the variant only to choose the cast applied to rootView, so a root of the
 * wrong class for its variant fails there with ClassCastException. The named getters at the end
 * map the generic fields back to the roles callers use.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tgtg.customview.TGTGLoadingView;

import viewbinding.LayoutBinding;

public final class ItemViewBinding2 implements LayoutBinding {

    // Which layout was bound; the type of the root view depends on it
    public final int variant;
    /**
     * Held as ViewGroup; getRoot and getRootConstraint cast it to the class the variant implies.
     */
    public final ViewGroup rootView;
    /**
     * Which view each of these four fields holds depends on the constructor and variant; the
     * getters at the end give the roles callers use.
     */
    public final View viewForeground;
    public final View textViewDistance;
    public final TextView textViewDescription;
    public final View viewBackground;

    /**
     * Parameters are stored in declared order; bind, with variant 4, resolves to this form.
     */
    public ItemViewBinding2(ViewGroup rootView, View viewForeground, View textViewDistance,
            TextView textViewDescription, View viewBackground, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.viewForeground = viewForeground;
        this.textViewDistance = textViewDistance;
        this.textViewDescription = textViewDescription;
        this.viewBackground = viewBackground;
    }

    /**
     * Every branch makes the same ConstraintLayout cast, so the variant changes nothing here;
     * called for a variant whose root is another class, such as 3 with a CardView, it throws
     * ClassCastException.
     */
    public final ConstraintLayout getRootConstraint() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        switch (variant) {
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        int variant = this.variant;
        ViewGroup rootView = this.rootView;
        switch (variant) {
            case 0:
                return (FrameLayout) rootView;
            case 1:
                return getRootConstraint();
            case 2:
                return getRootConstraint();
            case 3:
                return (CardView) rootView;
            case 4:
                return getRootConstraint();
            case 5:
                {
                    LinearLayout layout;
                    switch (variant) {
                        case 5:
                            layout = (LinearLayout) rootView;
                            break;
                        default:
                            layout = (LinearLayout) rootView;
                            break;
                    }
                    return layout;
                }
            case 6:
                return getRootConstraint();
            case 7:
                return (RelativeLayout) rootView;
            default:
                {
                    LinearLayout layout;
                    switch (variant) {
                        case 5:
                            layout = (LinearLayout) rootView;
                            break;
                        default:
                            layout = (LinearLayout) rootView;
                            break;
                    }
                    return layout;
                }
        }
    }

    /**
     * Casts the root to ConstraintLayout before any check, then requires three children in order;
     * the result has variant 1.
     */
    public static ItemViewBinding2 bindConstraintItem(View rootView) {
        ConstraintLayout foreground = (ConstraintLayout) rootView;
        // id is updated before each lookup, so after the first failed check it still holds that
        // ID; e.g. if the image is found but the next text is null, the message names the second
        // ID.
        int id = 2131363062;
        ImageView img = (ImageView) com.google.android.material.timepicker.a_2.r(rootView, 2131363062);
        if (img != null) {
            id = 2131363883;
            TextView type = (TextView) com.google.android.material.timepicker.a_2.r(rootView, 2131363883);
            if (type != null) {
                id = 2131363964;
                TextView distance = (TextView) com.google.android.material.timepicker.a_2.r(rootView, 2131363964);
                if (distance != null) {
                    // Java picks the ConstraintLayout constructor as the most specific fit, so the
                    // root also becomes the icon view, the image the left view, the first text the
                    // label and the second text the counter view.
                    return new ItemViewBinding2(foreground, foreground, img, type, distance, 1);
                }
            }
        }
        // getResourceName gives the full resource name of the first ID whose check failed.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Requires an ImageButton, an ImageView and a TextView; the root is cast to LinearLayout only
     * after the first two pass. Variant 8 has no case of its own, so getRoot reaches its
     * LinearLayout default.
     */
    public static ItemViewBinding2 bindLinearItem(View rootView) {
        int id = 2131362883;
        ImageButton button = (ImageButton) com.google.android.material.timepicker.a_2.r(rootView, 2131362883);
        if (button != null) {
            id = 2131362885;
            ImageView arrow = (ImageView) com.google.android.material.timepicker.a_2.r(rootView, 2131362885);
            if (arrow != null) {
                LinearLayout foreground = (LinearLayout) rootView;
                id = 2131363957;
                TextView type = (TextView) com.google.android.material.timepicker.a_2.r(rootView, 2131363957);
                if (type != null) {
                    // Resolves to the ViewGroup, ImageView, ViewGroup constructor: the button
                    // becomes the icon view, the arrow the left view, the root the counter view
                    // and the text the label.
                    return new ItemViewBinding2(foreground, button, arrow, foreground, type, 8);
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * The root must be a CardView, cast before any check; the result has variant 3.
     */
    public static ItemViewBinding2 bindCardItem(View rootView) {
        CardView foreground = (CardView) rootView;
        int id = 2131362143;
        ImageView img = (ImageView) com.google.android.material.timepicker.a_2.r(rootView, 2131362143);
        if (img != null) {
            id = 2131362323;
            ConstraintLayout imgContainer = (ConstraintLayout) com.google.android.material.timepicker.a_2.r(rootView, 2131362323);
            if (imgContainer != null) {
                id = 2131363730;
                TextView title = (TextView) com.google.android.material.timepicker.a_2.r(rootView, 2131363730);
                if (title != null) {
                    // Same constructor as bindLinearItem: the card is the icon view, the image the
                    // left view, the image container the counter view and the title the label.
                    return new ItemViewBinding2(foreground, foreground, img, imgContainer, title, 3);
                }
            }
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Shared by bindLinearItem and bindCardItem; the second argument goes to textViewDistance and
     * the fourth to viewBackground.
     */
    public ItemViewBinding2(ViewGroup rootView, View textViewDistance, ImageView viewForeground,
            ViewGroup viewBackground, TextView textViewDescription, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.textViewDistance = textViewDistance;
        this.viewForeground = viewForeground;
        this.viewBackground = viewBackground;
        this.textViewDescription = textViewDescription;
    }

    /**
     * Chosen by bindConstraintItem over the first constructor because its parameter types are
     * narrower.
     */
    public ItemViewBinding2(ConstraintLayout rootView, View textViewDistance, ImageView viewForeground,
            TextView textViewDescription, TextView viewBackground, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.textViewDistance = textViewDistance;
        this.viewForeground = viewForeground;
        this.textViewDescription = textViewDescription;
        this.viewBackground = viewBackground;
    }

    public ItemViewBinding2(LinearLayout rootView, Button textViewDistance, TextView textViewDescription,
            ImageView viewForeground, TextView viewBackground) {
        // Variant fixed at 5, whose getRoot case casts to LinearLayout.
        variant = 5;
        this.rootView = rootView;
        this.textViewDistance = textViewDistance;
        this.textViewDescription = textViewDescription;
        this.viewForeground = viewForeground;
        this.viewBackground = viewBackground;
    }

    public ItemViewBinding2(RelativeLayout rootView, TGTGLoadingView viewForeground,
            RelativeLayout textViewDistance, RecyclerView viewBackground, TextView textViewDescription) {
        // Variant fixed at 7, whose getRoot case casts to RelativeLayout.
        variant = 7;
        this.rootView = rootView;
        this.viewForeground = viewForeground;
        this.textViewDistance = textViewDistance;
        this.viewBackground = viewBackground;
        this.textViewDescription = textViewDescription;
    }
    /**
     * An info row (the quiz answers, the impact screens' rows): label_view is required, left_view
     * and icon_view are taken when the row has them. The root is the row's padded container.
     */
    public static ItemViewBinding2 bind(View rootView) {
        TextView label = (TextView) com.google.android.material.timepicker.a_2.r(rootView, com.app.tgtg.R.id.label_view);
        // Only the label is checked; the left_view and icon_view results are stored even when
        // null.
        if (label == null) {
            String name = rootView.getResources().getResourceName(com.app.tgtg.R.id.label_view);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        View left = com.google.android.material.timepicker.a_2.r(rootView, com.app.tgtg.R.id.left_view);
        View icon = com.google.android.material.timepicker.a_2.r(rootView, com.app.tgtg.R.id.icon_view);
        // Uses the first constructor: left becomes the left view, icon the icon view, and the root
        // doubles as the counter view. With variant 4, getRoot casts the root to ConstraintLayout,
        // so this layout's root must be one.
        return new ItemViewBinding2((ViewGroup) rootView, left, icon, label, rootView, 4);
    }

    // The callers' names for the fields: the label, the leading image, the clickable icon or
    // card, and the row container.
    public final TextView getLabelView() {
        return textViewDescription;
    }

    public final ImageView getLeftView() {
        // Casts whatever viewForeground holds; a null from bind's optional left_view passes the
        // cast and is returned as null.
        return (ImageView) viewForeground;
    }

    public final View getIconView() {
        // For variants 1 and 3 this is the root view or card itself.
        return textViewDistance;
    }

    public final View getCounterView() {
        return viewBackground;
    }
}
