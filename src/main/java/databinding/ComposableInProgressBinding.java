/*
 * Binds the composable_in_progress layout: a LinearLayout root holding a title TextView and a
 * Button. inflate inflates the layout detached, attaches it by hand when asked, and passes the
 * root to bind. bind looks up the title and then the button, and throws a NullPointerException
 * that names the first id it cannot find.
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

public final class ComposableInProgressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final Button button;

    public ComposableInProgressBinding(LinearLayout rootView, TextView title, Button button) {
        this.rootView = rootView;
        this.title = title;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false keeps the return value the layout's root, which bind
     * needs; parent may be null only while attachToParent is false.
     */
    public static ComposableInProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.composable_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the title before the button is looked up, so only one missing id is reported per
     * call.
     */
    public static ComposableInProgressBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a LinearLayout.
            return new ComposableInProgressBinding((LinearLayout) rootView, title, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
