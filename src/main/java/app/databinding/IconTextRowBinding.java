/*
 * Holds final references to an icon, a description and a title under a LinearLayout root, stored
 * as passed; getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView descriptionView;
    public final TextView titleView;

    /**
     * The description comes before the title, and both are TextViews, so passing them in the wrong
     * order compiles silently.
     */
    public IconTextRowBinding(LinearLayout rootView, ImageView iconView, TextView descriptionView, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
