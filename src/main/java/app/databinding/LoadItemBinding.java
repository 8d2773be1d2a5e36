/*
 * Wraps the load_item layout, whose root FrameLayout is its only bound view. Both inflate
 * overloads end in bind, which looks up no children.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import androidx.viewbinding.ViewBinding;

public final class LoadItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LoadItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoadItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unless attachToParent is true, parent only lends layout parameters to the inflated root;
     * when it is true, parent must be non-null for addView.
     */
    public static LoadItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.load_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadItemBinding bind(View rootView) {
        // The explicit check makes a null root fail with the message "rootView" before the
        // FrameLayout cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LoadItemBinding((FrameLayout) rootView);
    }
}
