/*
 * Binds a title text inside a FrameLayout root. inflate builds the title_bucket layout, adds it to
 * parent if asked, and passes it to bind, which requires the title view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

public final class TitleBucketBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView title;

    public TitleBucketBinding(FrameLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TitleBucketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets its layout params apply before the optional
        // addView.
        View root = inflater.inflate(R.layout.title_bucket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TitleBucketBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        // A missing title throws a NullPointerException naming the resource id, instead of
        // returning a binding with a null field.
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TitleBucketBinding((FrameLayout) rootView, title);
    }
}
