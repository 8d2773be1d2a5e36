/*
 * Holds the views of a nearby-stores module: a ConstraintLayout root, a close button, a list, and
 * title and subtitle texts. With only a constructor and no inflate or bind, the caller finds the
 * views and hands them in, and getRoot returns the root as given.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NearByStoresModuleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView closeButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public NearByStoresModuleBinding(ConstraintLayout rootView, AppCompatImageView closeButton, RecyclerView recyclerView, AppCompatTextView subtitle, AppCompatTextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
