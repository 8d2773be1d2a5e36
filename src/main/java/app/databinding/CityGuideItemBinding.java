/*
 * Binds one city guide row. bind looks up nine required views by ID and throws on the first one
 * absent. It passes them by position to the constructor, wrapping the logo group frame and its
 * image in a LogoGroup. The root must be a RelativeLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.tgtg.R;
import com.app.tgtg.customview.TagContainerView;

/**
 * One row of the city guide item list (city_guide_item): store logo (or the flash-sale logo
 * group), store and item names, pickup info, tags and the collect countdown.
 */
public final class CityGuideItemBinding implements ViewBinding {
    /** The flash-sale logo group. */
    public static final class LogoGroup {
        public final FrameLayout root;
        public final ImageView ivStoreLogo;

        /**
         * Package-private, so only code in this package, such as bind, can build a group.
         */
        LogoGroup(FrameLayout root, ImageView ivStoreLogo) {
            this.root = root;
            this.ivStoreLogo = ivStoreLogo;
        }
    }

    public final RelativeLayout rootView;
    public final ImageView logo;
    public final LogoGroup imageTriple;
    public final TextView storeName;
    public final TextView itemName;
    public final TextView itemInfo;
    public final TagContainerView cvTags;
    /**
     * A plain View, taken without a cast.
     */
    public final View timeToCollectInfo;
    public final TextView timeToCollectLabel;

    public CityGuideItemBinding(RelativeLayout rootView, ImageView logo, LogoGroup imageTriple, TextView storeName, TextView itemName, TextView itemInfo, TagContainerView cvTags, View timeToCollectInfo, TextView timeToCollectLabel) {
        this.rootView = rootView;
        this.logo = logo;
        this.imageTriple = imageTriple;
        this.storeName = storeName;
        this.itemName = itemName;
        this.itemInfo = itemInfo;
        this.cvTags = cvTags;
        this.timeToCollectInfo = timeToCollectInfo;
        this.timeToCollectLabel = timeToCollectLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With attach false, inflate returns the row root for bind. The row is added to parent only
     * when attachToParent is true.
     */
    public static CityGuideItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_guide_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CityGuideItemBinding bind(View rootView) {
        // The order fixes the indexes used below. logo_group (index 1) and logo_group_image (index
        // 2) become the LogoGroup, and the rest map one to one onto the constructor.
        int[] ids = {R.id.logo, R.id.logo_group, R.id.logo_group_image, R.id.store_name, R.id.item_name, R.id.item_info, R.id.cv_tags, R.id.time_to_collect_info, R.id.time_to_collect_label};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // logo_group_image is searched from the row root, not from inside logo_group.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Example: if cv_tags (index 6) is absent, indexes 0 to 5 are found and the
                // message names cv_tags.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts run only after all nine lookups succeed. A view of another type throws
        // ClassCastException.
        return new CityGuideItemBinding((RelativeLayout) rootView, (ImageView) views[0],
                new LogoGroup((FrameLayout) views[1], (ImageView) views[2]), (TextView) views[3],
                (TextView) views[4], (TextView) views[5], (TagContainerView) views[6], views[7], (TextView) views[8]);
    }
}
