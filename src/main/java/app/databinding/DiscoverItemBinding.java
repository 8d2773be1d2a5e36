/*
 * Binds the views of the discover_item layout: a content container, a title, an action text and a
 * footer. inflate inflates that layout and hands its root to bind, which requires all four
 * children and throws if any is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

public final class DiscoverItemBinding implements ViewBinding {
    /**
     * All fields are final and set once, so an instance always refers to the views it was bound
     * with.
     */
    public final LinearLayout rootView;
    public final LinearLayout contentView;
    public final TextView titleView;
    public final TextView actionView;
    public final View footerView;

    public DiscoverItemBinding(LinearLayout rootView, LinearLayout contentView, TextView titleView, TextView actionView, View footerView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.footerView = footerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater never attaches the view itself; the root is added to parent only when
     * attachToParent is true. A null parent with true throws when addView is called.
     */
    public static DiscoverItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discover_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks content_view, title_view, action_view and footer_view in that order, stopping at the
     * first absent one.
     */
    public static DiscoverItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content_view;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.action_view;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.footer_view;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws a ClassCastException.
            return new DiscoverItemBinding((LinearLayout) rootView, contentView, titleView, actionView, footerView);
        }
        // Reports the resource name of the id that failed the lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
