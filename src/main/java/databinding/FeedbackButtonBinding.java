/*
 * Holds views that the caller passes in whole: a LinearLayout root, a LinearLayout used as the
 * button, and its icon; getRoot returns the root, and nothing is looked up here.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class FeedbackButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout button;
    public final ImageView icon;

    public FeedbackButtonBinding(LinearLayout rootView, LinearLayout button, ImageView icon) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
