/*
 * Binds the browse list page: bind finds the list, its empty text and the error view below a root
 * FrameLayout, in that order, and stores them in final fields read by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

/** The browse list page: the item list, its empty text and the error view shown over both. */
public final class FragmentBrowseListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView browseList;
    public final TextView browseListEmpty;
    /** A GenericErrorView in the layout. */
    public final View errorView;

    public FragmentBrowseListBinding(FrameLayout rootView, RecyclerView browseList, TextView browseListEmpty, View errorView) {
        this.rootView = rootView;
        this.browseList = browseList;
        this.browseListEmpty = browseListEmpty;
        this.errorView = errorView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBrowseListBinding bind(View rootView) {
        // id is set before each lookup, so the exception reports the first absent view; if
        // browse_list and browse_list_empty are found but browse_list_error is not, the message
        // ends in the resource name of browse_list_error.
        int id;
        missingId: {
            id = R.id.browse_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.browse_list_empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            id = R.id.browse_list_error;
            // The error view is kept as a plain View, so callers that need its own methods must
            // cast it.
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            return new FragmentBrowseListBinding((FrameLayout) rootView, list, empty, error);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
