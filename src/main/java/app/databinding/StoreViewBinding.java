/*
 * Holds the views of a store card with a ConstraintLayout root: tags, a logo group, item and store
 * names, a close button and the collect-time rows. It is filled only through its constructor, with
 * no inflate or bind, so the caller finds every view and passes it in. All fields are final and
 * set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.tgtg.customview.TagContainerView;
import androidx.viewbinding.ViewBinding;

public final class StoreViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TagContainerView cvTags;
    /**
     * A nested binding rather than a view, so its own root and children are reached through it.
     */
    public final ImageTripleBinding storeLogos;
    public final TextView itemInfo;
    public final TextView itemName;
    public final AppCompatImageView closeButton;
    public final ImageView logo;
    public final ConstraintLayout storeView;
    public final RelativeLayout cardContainer;
    public final TextView storeName;
    public final LinearLayout timeLayout;
    public final ConstraintLayout timeToCollectInfo;
    public final TextView collectTimeText;
    public final TextView collectTimeValue;

    /**
     * Parameters follow the field order exactly. Swapping two arguments of the same type, such as
     * two of the TextViews, compiles but binds the wrong views.
     */
    public StoreViewBinding(ConstraintLayout rootView, TagContainerView cvTags, ImageTripleBinding storeLogos, TextView itemInfo, TextView itemName, AppCompatImageView closeButton, ImageView logo, ConstraintLayout storeView, RelativeLayout cardContainer, TextView storeName, LinearLayout timeLayout, ConstraintLayout timeToCollectInfo, TextView collectTimeText, TextView collectTimeValue) {
        this.rootView = rootView;
        this.cvTags = cvTags;
        this.storeLogos = storeLogos;
        this.itemInfo = itemInfo;
        this.itemName = itemName;
        this.closeButton = closeButton;
        this.logo = logo;
        this.storeView = storeView;
        this.cardContainer = cardContainer;
        this.storeName = storeName;
        this.timeLayout = timeLayout;
        this.timeToCollectInfo = timeToCollectInfo;
        this.collectTimeText = collectTimeText;
        this.collectTimeValue = collectTimeValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
