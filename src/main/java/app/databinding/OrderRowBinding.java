/*
 * Inflates one order history row into a parent and finds its logo, store, item, time and state
 * views through find, which throws naming the absent ID rather than leaving a field null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

/** One row of the order history (order_row). */
public final class OrderRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView logoView;
    public final TextView storeView;
    public final TextView itemView;
    public final TextView timeView;
    public final TextView stateView;

    private OrderRowBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Lookups run in field order, so when several IDs are absent the exception names the first
        // of them, starting from logo_view.
        logoView = find(rootView, R.id.logo_view);
        storeView = find(rootView, R.id.store_view);
        itemView = find(rootView, R.id.item_view);
        timeView = find(rootView, R.id.time_view);
        stateView = find(rootView, R.id.state_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the row into parent. */
    public static OrderRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The row is always added to parent, so parent must be non-null, and each call appends a
        // new row at the end of it.
        View root = inflater.inflate(R.layout.order_row, parent, false);
        parent.addView(root);
        return new OrderRowBinding((LinearLayout) root);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
