/*
 * Binds the manufacturer layout, whose LinearLayout root holds top and bottom spacer views, a
 * filter bar, the item list with an empty text, and a progress bar. inflate always goes through
 * bind, which requires all six child views and fails on the first absent one. getItemList returns
 * the same list as recyclerView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.tgtg.R;

/**
 * The manufacturer tab (manufacturer): the inset spacers above and below, the filter bar, the item
 * list with its empty text, and the loading spinner.
 */
public final class ManufacturerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View topView;
    public final LinearLayout filterBar;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final ProgressBar progress;
    public final View bottomView;

    public ManufacturerBinding(LinearLayout rootView, View topView, LinearLayout filterBar, RecyclerView recyclerView, TextView emptyView, ProgressBar progress, View bottomView) {
        this.rootView = rootView;
        this.topView = topView;
        this.filterBar = filterBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progress = progress;
        this.bottomView = bottomView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The main screen's name for the item list. */
    public RecyclerView getItemList() {
        return recyclerView;
    }

    public static ManufacturerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.manufacturer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ManufacturerBinding bind(View rootView) {
        // The order of ids fixes each view's index in the constructor call below: 0 top, 1 filter
        // bar, 2 list, 3 empty text, 4 progress, 5 bottom. Reordering one without the other hands
        // views to the wrong parameters and casts.
        int[] ids = {R.id.manufacturer_top_view, R.id.manufacturer_filter_bar, R.id.manufacturer_item_list, R.id.manufacturer_empty_view, R.id.manufacturer_progress, R.id.manufacturer_bottom_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first absent ID. For example, with manufacturer_empty_view
            // absent, indices 0 to 2 are found and index 3 throws naming that ID, so the later
            // views are never searched.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ManufacturerBinding((LinearLayout) rootView, views[0], (LinearLayout) views[1], (RecyclerView) views[2],
                (TextView) views[3], (ProgressBar) views[4], views[5]);
    }
}
