/*
 * Holds the four views of a filter selector button (a root LinearLayout, an inner container, an
 * icon and a label), all handed in by the caller. Nothing here inflates or looks them up, and
 * getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class FilterSelectorButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;

    public FilterSelectorButtonBinding(LinearLayout rootView, LinearLayout container, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
