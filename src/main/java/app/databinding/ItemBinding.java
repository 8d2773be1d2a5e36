/*
 * Binds a row made of a root ConstraintLayout, two images and a label, and records in variant how
 * it was built. The first two constructors give 3 and 4; the third takes the kind from its caller,
 * which is 0, 1 or 2 from inflateFirst, inflateSecond and inflateThird. Each inflater inflates its
 * layout, attaches it to parent, then passes the required ids to a_2.r in a fixed order and
 * null-checks each result. On the first null it throws NullPointerException naming that id's
 * resource. In inflated bindings the root serves as both rootContainer and contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.R;
import com.google.android.material.timepicker.a_2;

public final class ItemBinding implements C2.a_2 {
    public final ConstraintLayout rootContainer;

    public final TextView label;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ConstraintLayout contentLayout;
    /**
     * 3 or 4 from the first two constructors; otherwise whatever kind the third constructor
     * receives.
     */
    public final int variant;

    public ItemBinding(ConstraintLayout rootContainer, ConstraintLayout contentLayout, ImageView firstImage, ImageView secondImage, TextView label) {
        variant = 3;
        this.rootContainer = rootContainer;
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.label = label;
    }

    /**
     * Sets the same fields as the first constructor. Only the argument order differs, and that
     * order is what tells the two overloads apart.
     */
    public ItemBinding(ConstraintLayout rootContainer, ImageView firstImage, ImageView secondImage, TextView label, ConstraintLayout contentLayout) {
        variant = 4;
        this.rootContainer = rootContainer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.label = label;
        this.contentLayout = contentLayout;
    }

    public ItemBinding(ConstraintLayout rootContainer, ImageView firstImage, ImageView secondImage, ConstraintLayout contentLayout, TextView label, int kind) {
        variant = kind;
        this.rootContainer = rootContainer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.contentLayout = contentLayout;
        this.label = label;
    }

    @Override // C2.a_2
    public View getRoot() {
        return rootContainer;
    }

    /** The banner's message (the discover screen's panic and verify-email banners). */
    public TextView getText() {
        return label;
    }

    /** The banner's end image, its close button. */
    public ImageView getCloseBtn() {
        return secondImage;
    }

    public static ItemBinding inflateFirst(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.view_item_first, parent, false);
        // parent must not be null. The row is attached before any lookup, so it stays in parent
        // even when a lookup fails and the method throws.
        parent.addView(root);
        // id is updated before each lookup so the message below names the view that was missing.
        // For example, a null result for R.id.circular_icon leaves id at that value.
        int id = R.id.barrier;
        ImageView firstImage = (ImageView) a_2.r(root, id);
        if (firstImage != null) {
            id = R.id.circular_icon;
            ImageView secondImage = (ImageView) a_2.r(root, id);
            if (secondImage != null) {
                // The inflated root must itself be a ConstraintLayout, or this cast throws
                // ClassCastException. It fills both rootContainer and contentLayout.
                ConstraintLayout contentLayout = (ConstraintLayout) root;
                id = R.id.title;
                TextView label = (TextView) a_2.r(root, id);
                if (label != null) {
                    return new ItemBinding(contentLayout, firstImage, secondImage, contentLayout, label, 0);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ItemBinding inflateSecond(LayoutInflater inflater, ViewGroup parent) {
        // Same steps as inflateFirst over layout view_item_second, tagging the result with variant
        // 1.
        View root = inflater.inflate(R.layout.view_item_second, parent, false);
        parent.addView(root);
        int id = R.id.barrier;
        ImageView firstImage = (ImageView) a_2.r(root, id);
        if (firstImage != null) {
            id = R.id.circular_icon;
            ImageView secondImage = (ImageView) a_2.r(root, id);
            if (secondImage != null) {
                ConstraintLayout contentLayout = (ConstraintLayout) root;
                id = R.id.title;
                TextView label = (TextView) a_2.r(root, id);
                if (label != null) {
                    return new ItemBinding(contentLayout, firstImage, secondImage, contentLayout, label, 1);
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        // Thrown with the name of the first missing id, and the row has already been added to
        // parent.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ItemBinding inflateThird(LayoutInflater inflater, ViewGroup parent) {
        // Same steps again over layout view_item_third, tagging the result with variant 2.
        View root = inflater.inflate(R.layout.view_item_third, parent, false);
        parent.addView(root);
        int id = R.id.barrier;
        ImageView firstImage = (ImageView) a_2.r(root, id);
        if (firstImage != null) {
            id = R.id.circular_icon;
            ImageView secondImage = (ImageView) a_2.r(root, id);
            if (secondImage != null) {
                ConstraintLayout contentLayout = (ConstraintLayout) root;
                id = R.id.title;
                TextView label = (TextView) a_2.r(root, id);
                if (label != null) {
                    return new ItemBinding(contentLayout, firstImage, secondImage, contentLayout, label, 2);
                }
            }
        }
        String name = root.getResources().getResourceName(id);
        // As in the other inflaters, only the first missing view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
