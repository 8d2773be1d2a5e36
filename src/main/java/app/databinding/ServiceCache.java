/*
 * Binds an existing description view tree to its three child views. There is no inflate, so the
 * caller provides a root that must be a FrameLayout. bind looks the children up by id and builds
 * the holder only when all three are found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

/** The item page's description module: the text, the fade over its cut-off end and the read-more button. */
public final class ServiceCache implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView descriptionText;
    public final View fadeView;
    public final View readMoreButton;

    public ServiceCache(FrameLayout rootView, TextView descriptionText, View fadeView, View readMoreButton) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.fadeView = fadeView;
        this.readMoreButton = readMoreButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ServiceCache bind(View rootView) {
        int id;
        // Looks up text, fade and read-more in that order. The first missing one leaves the block
        // with id set to it, and the exception names that resource.
        missingId: {
            id = R.id.description_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.description_fade;
            View fade = ViewBindings.findChildViewById(rootView, id);
            if (fade == null) {
                break missingId;
            }
            id = R.id.description_read_more;
            View readMore = ViewBindings.findChildViewById(rootView, id);
            if (readMore == null) {
                break missingId;
            }
            // A root that is not a FrameLayout fails this cast with a ClassCastException.
            return new ServiceCache((FrameLayout) rootView, text, fade, readMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
