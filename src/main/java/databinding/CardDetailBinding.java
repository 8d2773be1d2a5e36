/*
 * Binds the card_detail layout: five image views and five text views under a ConstraintLayout
 * root. Both inflate overloads end in bind, and bind also accepts a view that was inflated
 * elsewhere. bind looks up the ids in a fixed order, images one to five and then texts one to
 * five, and stops at the first one that is not found, throwing with that id's resource name. A
 * binding that comes back therefore has all ten views set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import androidx.viewbinding.ViewBinding;

public final class CardDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    /**
     * Stores the views as given; only bind checks them for null before calling this.
     */
    public CardDetailBinding(ConstraintLayout rootView, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; the caller gets a root that still
     * has no parent and adds it itself.
     */
    public static CardDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and attaches afterwards, so bind gets the layout's root and not
     * parent; with attachToParent true, parent must not be null.
     */
    public static CardDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be card_detail's own root: the lookups search only under it, and the result
     * casts it to ConstraintLayout.
     */
    public static CardDetailBinding bind(View rootView) {
        int id;
        // Every lookup sits in this labelled block; a break skips the constructor and falls
        // through to the error code with id still holding the lookup that failed.
        missingId: {
            id = R.id.image_view1;
            // findChildViewById returns null when no view under rootView carries the id, and that
            // null triggers the break; the target type comes from the variable it is assigned to.
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }
            id = R.id.image_view2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            id = R.id.image_view3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }
            id = R.id.image_view4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }
            id = R.id.image_view5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }
            id = R.id.text_view1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.text_view2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.text_view3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.text_view4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }
            id = R.id.text_view5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }
            // Reached only when all ten lookups have found a view.
            return new CardDetailBinding((ConstraintLayout) rootView, imageView1, imageView2, imageView3, imageView4, imageView5, textView1, textView2, textView3, textView4, textView5);
        }
        // Turns the failing id into its full package:type/entry resource name, for example one
        // ending in "id/text_view3" when the third text view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as this exception, with the resource name appended to the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
