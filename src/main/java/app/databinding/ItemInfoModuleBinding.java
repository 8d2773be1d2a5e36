/*
 * Holds final references to the thirteen views of an item info block under a RelativeLayout root.
 * The caller finds the views and passes them in. The constructor stores them without checks and
 * also exposes the animated pricing icon under a second name. getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class ItemInfoModuleBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView collectText;
    public final TextView name;
    public final TextView rating;
    public final TextView ratingCount;
    public final LottieAnimationView ivDynamicPricingAnimated;
    public final LinearLayout llRating;
    public final TextView pickupDay;
    public final TextView pickupTime;
    public final LinearLayout contentLayout;
    public final LinearLayout timeInfoLayout;
    public final TextView tvNoRating;
    public final TextView tvOldPrice;
    public final TextView price;

    /**
     * Eight parameters are TextViews, so swapping two still compiles. The order is collectText,
     * name, rating, ratingCount, then pickupDay and pickupTime, and finally tvNoRating, tvOldPrice
     * and price.
     */
    public ItemInfoModuleBinding(RelativeLayout rootView, TextView collectText, TextView name, TextView rating, TextView ratingCount, LottieAnimationView ivDynamicPricingAnimated, LinearLayout llRating, TextView pickupDay, TextView pickupTime, LinearLayout contentLayout, LinearLayout timeInfoLayout, TextView tvNoRating, TextView tvOldPrice, TextView price) {
        this.rootView = rootView;
        this.collectText = collectText;
        this.name = name;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.ivDynamicPricingAnimated = ivDynamicPricingAnimated;
        this.llRating = llRating;
        this.pickupDay = pickupDay;
        this.pickupTime = pickupTime;
        this.contentLayout = contentLayout;
        this.timeInfoLayout = timeInfoLayout;
        this.tvNoRating = tvNoRating;
        this.tvOldPrice = tvOldPrice;
        this.price = price;
        // The field is final, so this is its only assignment; it holds the same view as
        // ivDynamicPricingAnimated, and a listener set through either name lands on that one view.
        this.nestedScrollView = ivDynamicPricingAnimated;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The view whose tap opens the dynamic price explanation: the animated pricing icon. */
    public final android.view.View nestedScrollView;
}
