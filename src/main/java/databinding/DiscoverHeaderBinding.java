/*
 * Binds the discover_header layout: a FrameLayout root with a LinearLayout container and two
 * TextViews, one for the title and one used as a button. Either inflate overload leads to bind,
 * which looks up the container, then the title, then the button view. The first id it cannot find
 * stops the lookup and is reported by its resource name in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import androidx.viewbinding.ViewBinding;

public final class DiscoverHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout container;
    public final TextView titleView;
    public final TextView buttonView;

    public DiscoverHeaderBinding(FrameLayout rootView, LinearLayout container, TextView titleView, TextView buttonView) {
        this.rootView = rootView;
        this.container = container;
        this.titleView = titleView;
        this.buttonView = buttonView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach; the caller is left to place the returned root.
     */
    public static DiscoverHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiscoverHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.discover_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups search under rootView, so it must be the header's root, and the result casts it
     * to FrameLayout.
     */
    public static DiscoverHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            // The container is checked first; if it is absent, the title and button are never
            // looked up.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.button_view;
            TextView buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView == null) {
                break missingId;
            }
            // Every field is non-null here, since each lookup above breaks out on null.
            return new DiscoverHeaderBinding((FrameLayout) rootView, container, titleView, buttonView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
