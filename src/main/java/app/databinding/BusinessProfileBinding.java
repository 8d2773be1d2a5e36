/*
 * Binds business_profile. bind looks up five required TextViews in a fixed ID order and passes
 * them by position to the constructor, together with the LinearLayout root.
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

/**
 * The store (business) profile tab (business_profile): the store's name and the rows for settings,
 * legal, the blog and switching back to the personal mode.
 */
public final class BusinessProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView name;
    public final TextView settings;
    public final TextView legal;
    public final TextView blog;
    public final TextView switchMode;

    public BusinessProfileBinding(LinearLayout rootView, TextView name, TextView settings, TextView legal, TextView blog, TextView switchMode) {
        this.rootView = rootView;
        this.name = name;
        this.settings = settings;
        this.legal = legal;
        this.blog = blog;
        this.switchMode = switchMode;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate overload, and it takes a parent. With attach false, inflate returns
     * the layout root for bind, and that root is added to parent here when attachToParent is true.
     */
    public static BusinessProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.business_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BusinessProfileBinding bind(View rootView) {
        // The order matters: indexes 0 to 4 must match the constructor's name, settings, legal,
        // blog and switchMode parameters.
        int[] ids = {R.id.business_profile_name, R.id.business_profile_settings, R.id.business_profile_legal, R.id.business_profile_blog, R.id.business_profile_switch_mode};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Stops at the first gap. If business_profile_legal (index 2) is absent, name and
            // settings are found and the message names legal.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts run only after all five views are found. A view of another type throws
        // ClassCastException.
        return new BusinessProfileBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4]);
    }
}
