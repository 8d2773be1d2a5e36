/*
 * inflate builds fragment_my_favorites_list and hands its root to bind, which finds the back
 * button, icon, title and list in that order, fails on the first absent one, and passes them to
 * the constructor to store in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

/** The flash-sale favourites list screen: back button, bucket title and icon, and the item list. */
public final class FragmentMyFavoritesListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView thirdView;
    public final ImageView toolbarIcon;
    public final TextView toolbarTitle;
    public final RecyclerView secondView;

    public FragmentMyFavoritesListBinding(LinearLayout rootView, ImageView thirdView, ImageView toolbarIcon, TextView toolbarTitle, RecyclerView secondView) {
        this.rootView = rootView;
        // thirdView receives the view found under my_favorites_back, and secondView, further down,
        // receives the RecyclerView under my_favorites_list, so the field names do not match the
        // ids.
        this.thirdView = thirdView;
        this.toolbarIcon = toolbarIcon;
        this.toolbarTitle = toolbarTitle;
        this.secondView = secondView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyFavoritesListBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    public static FragmentMyFavoritesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_favorites_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyFavoritesListBinding bind(View rootView) {
        // id is reassigned before each lookup so the exception names the first missing view; e.g.
        // with back and icon found but my_favorites_title absent, the message ends in that id's
        // resource name and the list is never looked up.
        int id;
        missingId: {
            id = R.id.my_favorites_back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.my_favorites_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.my_favorites_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.my_favorites_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            return new FragmentMyFavoritesListBinding((LinearLayout) rootView, back, icon, title, list);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
