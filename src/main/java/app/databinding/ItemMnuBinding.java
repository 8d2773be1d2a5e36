/*
 * Binds an item card by searching the root for eight views with findViewById. A missing ID leaves
 * that field null instead of throwing. The constructor then exposes itemContainer under a second
 * name and calls Y0(root) last.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.tgtg.R;
import com.app.tgtg.customview.TagContainerView;

/**
 * A manufacturer item card: cover image, brand, name, prices and tags.
 */
public final class ItemMnuBinding extends G1.i_2 {
    public final LinearLayout itemContainer;
    public final ImageView ivStoreCoverImage;
    public final ImageView ivBrandLogo;
    public final TextView tvBrandName;
    public final TextView tvItemName;
    public final TextView tvPrice;
    public final TextView tvOldPrice;
    public final TagContainerView cvTags;

    public ItemMnuBinding(View root) {
        super(0, root, null);
        itemContainer = root.findViewById(R.id.item_container);
        ivStoreCoverImage = root.findViewById(R.id.iv_store_cover_image);
        ivBrandLogo = root.findViewById(R.id.iv_brand_logo);
        tvBrandName = root.findViewById(R.id.tv_brand_name);
        tvItemName = root.findViewById(R.id.tv_item_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvOldPrice = root.findViewById(R.id.tv_old_price);
        cvTags = root.findViewById(R.id.cv_tags);
        // itemLayout is assigned after itemContainer's lookup, so it copies the found view (or
        // null); moved above that lookup, it would always copy null.
        itemLayout = itemContainer;
        Y0(root);
    }

    /** The compact row's name for [itemContainer], the row it hides. */
    public final LinearLayout itemLayout;
}
