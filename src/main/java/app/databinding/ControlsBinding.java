/*
 * Keeps references to the views of a screen header and its controls. Callers fill it through one
 * of two constructors, or through bind, which looks up three required children of an already
 * inflated root and throws if any is absent. Each constructor sets only its own group of fields,
 * so a caller must read the group that matches the constructor or bind call that made the
 * instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

/** Binding merged from several layouts: each constructor is one caller's layout; the fields it does not fill stay null. */
public final class ControlsBinding implements ViewBinding {
    public View rootView;
    public LinearLayout controlsLayout;
    public ImageButton closeButton;
    public ImageButton helpButton;
    public TextView controlsTitle;
    public View backView;
    public ImageView backButton;
    public TextView titleText;
    public ImageView icon;
    /**
     * Final, so it is fixed at construction: the first constructor takes it from the caller and
     * the second always sets 0.
     */
    public final int layoutType;

    /**
     * Fills the close, help and title group; backView, backButton, titleText and icon stay null
     * for instances built here.
     */
    public ControlsBinding(LinearLayout rootView, ImageButton closeButton, ImageButton helpButton, LinearLayout controlsLayout, TextView controlsTitle, int layoutType) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
        this.controlsLayout = controlsLayout;
        this.controlsTitle = controlsTitle;
        this.layoutType = layoutType;
    }

    public ControlsBinding(View rootView, View backView, ImageView backButton, TextView titleText, ImageView icon) {
        this.rootView = rootView;
        this.backView = backView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.icon = icon;
        this.layoutType = 0;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up back_view, title_text and icon in that order and stops at the first one that is
     * absent. id always holds the last id tried, so the exception names the view that was missing.
     * For example, if back_view and title_text exist but icon does not, the loop breaks with id
     * set to R.id.icon, and that view's resource name ends the message.
     */
    public static ControlsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back_view;
            View backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // The screen's action icon is one view, which the activity names backButton and its list observer icon.
            return new ControlsBinding((View) rootView, backView, icon, titleText, icon);
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // names the view and not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
