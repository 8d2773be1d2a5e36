/*
 * Holds final references to the five views of a list row under a LinearLayout root: a container,
 * delete and show buttons, a logo and a name. The constructor stores the views as given, without
 * checks, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HiddenStoresItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout container;
    public final ImageView deleteButton;
    public final ImageView showButton;
    public final ImageView logo;
    public final TextView name;

    /**
     * The two button images come before logo and name; both are ImageViews, so swapping
     * deleteButton and showButton still compiles.
     */
    public HiddenStoresItemBinding(LinearLayout rootView, ConstraintLayout container, ImageView deleteButton, ImageView showButton, ImageView logo, TextView name) {
        this.rootView = rootView;
        this.container = container;
        this.deleteButton = deleteButton;
        this.showButton = showButton;
        this.logo = logo;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
