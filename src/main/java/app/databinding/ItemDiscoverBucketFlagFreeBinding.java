/*
 * Binds the eight child views of a layout with a LinearLayout root. inflate always inflates
 * detached, adds the root to parent only on request, then hands it to bind. bind looks each view
 * up under the root in a fixed order. It either builds the binding with all of them or throws
 * NullPointerException naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

public final class ItemDiscoverBucketFlagFreeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView footerView;
    public final TextView titleView;
    public final Button btnChangeLocation;
    public final View instaLine;
    public final ImageView instaIcon;
    public final TextView instaTitle;
    public final TextView instaDescription;
    public final Button btnFollowOnInsta;

    /**
     * Stores the views without checking them, so a binding built directly here can hold nulls that
     * bind would have rejected.
     */
    public ItemDiscoverBucketFlagFreeBinding(LinearLayout rootView, TextView footerView, TextView titleView, Button btnChangeLocation, View instaLine, ImageView instaIcon, TextView instaTitle, TextView instaDescription, Button btnFollowOnInsta) {
        this.rootView = rootView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.btnChangeLocation = btnChangeLocation;
        this.instaLine = instaLine;
        this.instaIcon = instaIcon;
        this.instaTitle = instaTitle;
        this.instaDescription = instaDescription;
        this.btnFollowOnInsta = btnFollowOnInsta;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent still supplies layout params even when attachToParent is false; with attachToParent
     * true and a null parent, addView throws NullPointerException.
     */
    public static ItemDiscoverBucketFlagFreeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_discover_bucket_flag_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDiscoverBucketFlagFreeBinding bind(View rootView) {
        // id is set before each lookup, so after a break it names the view that failed. For
        // example, if insta_icon is absent, the four earlier lookups succeed, id is
        // R.id.insta_icon, and the message names that resource.
        int id;
        missingId: {
            id = R.id.footer_view;
            // findChildViewById searches the root's children, not the root itself, so an ID placed
            // on the root view is reported as missing.
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.btn_change_location;
            Button btnChangeLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeLocation == null) {
                break missingId;
            }
            id = R.id.insta_line;
            View instaLine = ViewBindings.findChildViewById(rootView, id);
            if (instaLine == null) {
                break missingId;
            }
            id = R.id.insta_icon;
            ImageView instaIcon = ViewBindings.findChildViewById(rootView, id);
            if (instaIcon == null) {
                break missingId;
            }
            id = R.id.insta_title;
            TextView instaTitle = ViewBindings.findChildViewById(rootView, id);
            if (instaTitle == null) {
                break missingId;
            }
            id = R.id.insta_description;
            TextView instaDescription = ViewBindings.findChildViewById(rootView, id);
            if (instaDescription == null) {
                break missingId;
            }
            id = R.id.btn_follow_on_insta;
            Button btnFollowOnInsta = ViewBindings.findChildViewById(rootView, id);
            if (btnFollowOnInsta == null) {
                break missingId;
            }
            // The cast runs only after all eight lookups succeed; a root that is not a
            // LinearLayout passes the ID checks and then throws ClassCastException here.
            return new ItemDiscoverBucketFlagFreeBinding((LinearLayout) rootView, footerView, titleView, btnChangeLocation, instaLine, instaIcon, instaTitle, instaDescription, btnFollowOnInsta);
        }
        // getResourceName gives the full name in package:type/entry form, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
