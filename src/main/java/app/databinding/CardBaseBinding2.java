/*
 * Abstract base that holds the views of an order card. A subclass passes the binding component,
 * the root and each view, and the constructor stores them as given, with no lookup or null check.
 * The superclass G1.i_2 receives the root and the binding component, along with a fixed first
 * argument of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for an order card: the card with its store images, status icons and texts.
 */
public abstract class CardBaseBinding2 extends G1.i_2 {
    public final ImageView badgeIcon;
    public final CardView cardView;
    /**
     * A nested binding for the logo images, not a plain view.
     */
    public final ImageTripleBinding logoImages;
    public final ImageView coverImage;
    public final ImageView statusIcon;
    public final LinearLayout iconRow;
    public final ConstraintLayout contentLayout;
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final RelativeLayout imageContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView storeNameView;
    public final LinearLayout detailRow;
    public final TextView detailView;

    /**
     * This is the only constructor, so every subclass must call it. Its parameters follow the
     * field order, with iconFive before iconFour and iconOne. That makes the many same-typed
     * ImageView arguments easy to swap by mistake.
     */
    public CardBaseBinding2(Object bindingComponent, View root, ImageView badgeIcon, CardView cardView, ImageTripleBinding logoImages, ImageView coverImage, ImageView statusIcon, LinearLayout iconRow, ConstraintLayout contentLayout, ImageView iconFive, ImageView iconFour, ImageView iconOne, ImageView iconThree, ImageView iconTwo, RelativeLayout imageContainer, TextView titleView, TextView subtitleView, TextView storeNameView, LinearLayout detailRow, TextView detailView) {
        // Must come first in the constructor. The fields below are assigned only after the
        // superclass has been set up with the root.
        super(0, root, bindingComponent);
        this.badgeIcon = badgeIcon;
        this.cardView = cardView;
        this.logoImages = logoImages;
        this.coverImage = coverImage;
        this.statusIcon = statusIcon;
        this.iconRow = iconRow;
        this.contentLayout = contentLayout;
        this.iconFive = iconFive;
        this.iconFour = iconFour;
        this.iconOne = iconOne;
        this.iconThree = iconThree;
        this.iconTwo = iconTwo;
        this.imageContainer = imageContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.storeNameView = storeNameView;
        this.detailRow = detailRow;
        this.detailView = detailView;
    }
}
