/*
 * Binds the favourites tab: inflate builds fragment_favorites and passes its root to bind, which
 * finds the title, list, error view and empty-state container. It then binds that container
 * through EmptyFavoritesBinding, so the nested views are checked as well. All fields are final,
 * and swipeRefreshLayout is the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import com.app.tgtg.customview.GenericErrorView;

/** The favourites tab (fragment_favorites); emptyContent and emptyLayout name the same empty state. */
public final class FragmentFavoritesBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvTitle;
    public final RecyclerView favoritesRv;
    public final GenericErrorView errorView;
    public final EmptyFavoritesBinding emptyContent;
    public final EmptyFavoritesBinding emptyLayout;

    public FragmentFavoritesBinding(SwipeRefreshLayout rootView, TextView tvTitle, RecyclerView favoritesRv, GenericErrorView errorView, EmptyFavoritesBinding emptyContent) {
        this.rootView = rootView;
        // The root doubles as the swipe refresh view, so refresh handling and getRoot use one
        // object.
        this.swipeRefreshLayout = rootView;
        this.tvTitle = tvTitle;
        this.favoritesRv = favoritesRv;
        this.errorView = errorView;
        this.emptyContent = emptyContent;
        this.emptyLayout = emptyContent;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the layout root rather than the parent, then
        // attaches only when asked.
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFavoritesBinding bind(View rootView) {
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.favorites_rv);
        GenericErrorView error = ViewBindings.findChildViewById(rootView, R.id.error_view);
        View empty = ViewBindings.findChildViewById(rootView, R.id.empty_content);
        // All four lookups run before the check, and the message does not name the missing one.
        if (title == null || list == null || error == null || empty == null) {
            throw new NullPointerException("Missing required view in fragment_favorites");
        }
        // EmptyFavoritesBinding.bind throws its own NullPointerException if the heart animation or
        // discover button is absent, and needs empty to be a ConstraintLayout; the root must be a
        // SwipeRefreshLayout for the cast.
        return new FragmentFavoritesBinding((SwipeRefreshLayout) rootView, title, list, error, EmptyFavoritesBinding.bind(empty));
    }
}
