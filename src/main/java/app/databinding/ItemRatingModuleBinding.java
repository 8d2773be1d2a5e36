/*
 * Holds final references to a rating block's seven views under a RelativeLayout root: container,
 * title, subtitle, divider, stars row, footer row and footer text. The views are stored as passed,
 * and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ItemRatingModuleBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout ratingContainer;
    public final TextView ratingTitle;
    public final TextView ratingSubtitle;
    public final View divider;
    public final LinearLayout starsLayout;
    public final LinearLayout footerLayout;
    public final TextView footerText;

    /**
     * Three parameters are TextViews and three are LinearLayouts, so a swap within either group
     * compiles; the footer's layout comes before its text.
     */
    public ItemRatingModuleBinding(RelativeLayout rootView, LinearLayout ratingContainer, TextView ratingTitle, TextView ratingSubtitle, View divider, LinearLayout starsLayout, LinearLayout footerLayout, TextView footerText) {
        this.rootView = rootView;
        this.ratingContainer = ratingContainer;
        this.ratingTitle = ratingTitle;
        this.ratingSubtitle = ratingSubtitle;
        this.divider = divider;
        this.starsLayout = starsLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
