/*
 * Binds a list row whose FrameLayout root holds a title and a time-to-collect label. The inflate
 * overloads inflate the list_item layout and pass its root to bind, which requires both views.
 * bindSecondLevel accepts a layout with only the title and leaves the label null, so code given
 * either kind must allow a null label.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView title;
    public final TextView timeToCollectLabel;

    public ListItemBinding(FrameLayout rootView, TextView title, TextView timeToCollectLabel) {
        this.rootView = rootView;
        this.title = title;
        this.timeToCollectLabel = timeToCollectLabel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated without attaching and then added by hand when asked, so parent
     * only supplies layout parameters. If attachToParent is true and parent is null, the call
     * fails at addView.
     */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds list_item_secondlevel, which has a title only; timeToCollectLabel stays null.
     */
    public static ListItemBinding bindSecondLevel(View rootView) {
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
        }
        return new ListItemBinding((FrameLayout) rootView, title, null);
    }

    /**
     * id is set before each lookup, so when the block is left early it still names the view that
     * failed. Title is checked first, so when both views are absent the message names title.
     */
    public static ListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.time_to_collect_label;
            TextView timeToCollectLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeToCollectLabel == null) {
                break missingId;
            }
            // The cast requires the root itself to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ListItemBinding((FrameLayout) rootView, title, timeToCollectLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
