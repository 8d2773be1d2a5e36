/*
 * Binds the dp_card layout, a LinearLayout holding a title, a description and a close button.
 * inflate inflates the layout detached, attaches it by hand when asked, and passes the root to
 * bind. bind looks up the three views in that order and throws a NullPointerException that names
 * the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

public final class DpCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView description;
    public final Button closeButton;

    public DpCardBinding(LinearLayout rootView, TextView title, TextView description, Button closeButton) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null; the root returned is the card itself
     * either way.
     */
    public static DpCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dp_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the card's own root, because the result casts it to LinearLayout.
     */
    public static DpCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            // Typed as Button, so the view under close_button must be a Button or a subclass of
            // one.
            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // Reached only when all three views were found.
            return new DpCardBinding((LinearLayout) rootView, title, description, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
