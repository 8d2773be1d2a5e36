/*
 * Holds the views of a favourite store card as final fields, set once by a constructor that
 * forwards the root and a binding component to its superclass. The static inflate builds the
 * favorite_card layout and returns a FavoriteCardBinding for it, so callers get that concrete type
 * behind this abstract one. storeImages and flashIcons are nested bindings rather than plain
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.R;
import com.app.tgtg.customview.FavoriteIconView;

/**
 * Base for a favourite store card: cover image, store images, texts and the favourite icon.
 */
public abstract class FavoriteBaseBinding extends G1.i_2 {
    public final TextView detailView;
    public final CardView cardView;
    public final TextView distanceView;
    public final ConstraintLayout clContainer;
    public final TextView nameView;
    public final TextView priceView;
    public final FavoriteIconView favIcon;
    /**
     * storeImages is an ImageTripleBinding, a binding of its own rather than a view, so its child
     * views are reached through it.
     */
    public final ImageTripleBinding storeImages;
    public final LinearLayout infoRow;
    public final TextView storeNameView;
    public final TextView subtitleView;
    public final View space;
    public final ImageView storeCoverImage;
    public final TextView titleView;
    public final View headerBackground;
    public final TextView tvTitle;
    public final TextView collectWithinTitle;
    public final TextView collectTimer;
    public final TextView outOfTime;
    public final View inactiveOverlay;
    public final FlashIconsBinding flashIcons;

    public FavoriteBaseBinding(Object bindingComponent, View root, TextView detailView, CardView cardView, TextView distanceView, ConstraintLayout clContainer, TextView nameView, TextView priceView, FavoriteIconView favIcon, ImageTripleBinding storeImages, LinearLayout infoRow, TextView storeNameView, TextView subtitleView, View space, ImageView storeCoverImage, TextView titleView, View headerBackground, TextView tvTitle, TextView collectWithinTitle, TextView collectTimer, TextView outOfTime, View inactiveOverlay, FlashIconsBinding flashIcons) {
        // Passes 0, the root and the binding component to the superclass in that order; the
        // remaining parameters are stored unchanged.
        super(0, root, bindingComponent);
        this.detailView = detailView;
        this.cardView = cardView;
        this.distanceView = distanceView;
        this.clContainer = clContainer;
        this.nameView = nameView;
        this.priceView = priceView;
        this.favIcon = favIcon;
        this.storeImages = storeImages;
        this.infoRow = infoRow;
        this.storeNameView = storeNameView;
        this.subtitleView = subtitleView;
        this.space = space;
        this.storeCoverImage = storeCoverImage;
        this.titleView = titleView;
        this.headerBackground = headerBackground;
        this.tvTitle = tvTitle;
        this.collectWithinTitle = collectWithinTitle;
        this.collectTimer = collectTimer;
        this.outOfTime = outOfTime;
        this.inactiveOverlay = inactiveOverlay;
        this.flashIcons = flashIcons;
    }

    public static FavoriteBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that root is the card itself rather than the parent, then
        // adds it to parent only when attachToParent is set.
        View root = inflater.inflate(R.layout.favorite_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // FavoriteCardBinding is returned as this type, so it must extend it; only the root view
        // is handed over.
        return new FavoriteCardBinding(root);
    }
}
