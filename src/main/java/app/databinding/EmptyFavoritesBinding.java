/*
 * Wraps the empty-favourites layout: bind looks up the heart animation and the discover button
 * below a given root, fails if either is absent, and stores them with the root in final fields for
 * callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.app.tgtg.R;

/** The favourites tab's empty state (included in fragment_favorites as empty_content). */
public final class EmptyFavoritesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout emptyFavoriteContent;
    public final LottieAnimationView heartBackground;
    public final Button gotoDiscoverBtn;

    public EmptyFavoritesBinding(ConstraintLayout rootView, LottieAnimationView heartBackground, Button gotoDiscoverBtn) {
        this.rootView = rootView;
        // emptyFavoriteContent is the root itself, so both fields name one ConstraintLayout.
        this.emptyFavoriteContent = rootView;
        this.heartBackground = heartBackground;
        this.gotoDiscoverBtn = gotoDiscoverBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EmptyFavoritesBinding bind(View rootView) {
        LottieAnimationView heart = ViewBindings.findChildViewById(rootView, R.id.heart_background);
        Button button = ViewBindings.findChildViewById(rootView, R.id.goto_discover_btn);
        // One message covers both lookups, so it does not say which view was missing; the cast
        // below throws ClassCastException if the root is not a ConstraintLayout.
        if (heart == null || button == null) {
            throw new NullPointerException("Missing required view in empty_favorites");
        }
        return new EmptyFavoritesBinding((ConstraintLayout) rootView, heart, button);
    }
}
