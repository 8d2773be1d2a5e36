package app.databinding;

import android.view.View;

import com.app.tgtg.customview.npsratingview.NpsRatingView;

/**
 * Base for the list footer that holds the rating view.
 */
public abstract class ItemFooterBinding extends G1.i_2 {
    public final NpsRatingView ratingView;

    public ItemFooterBinding(Object bindingComponent, View root, NpsRatingView ratingView) {
        super(0, root, bindingComponent);
        this.ratingView = ratingView;
        this.npsRatingView = ratingView;
    }

    /** The manufacturer list's name for [ratingView]. */
    public final NpsRatingView npsRatingView;
}
