/*
 * Binds a row holding two item cards. Each card gets its own ItemCarouselCardBinding, whose
 * lookups search only inside that card's include. The top-level fields instead search the whole
 * row with findViewById, which returns null when no view has the ID. Y0(root) runs last, after
 * every field is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import com.app.tgtg.R;

/**
 * A duo row of manufacturer items: two cards (firstItem, secondItem); the single-view fields point
 * at the first card's views.
 */
public final class ItemCarouselBinding extends G1.i_2 {
    public final ImageView ivStoreCoverImage;
    public final ImageView ivBrandLogo;
    public final TextView tvItemName;
    public final TextView tvPrice;
    public final TextView tvOriginalPrice;
    public final ComposeView composeView;
    public final ItemCarouselCardBinding firstItem;
    public final ItemCarouselCardBinding secondItem;

    public ItemCarouselBinding(View root) {
        super(0, root, null);
        ivStoreCoverImage = root.findViewById(R.id.iv_store_cover_image);
        ivBrandLogo = root.findViewById(R.id.iv_brand_logo);
        tvItemName = root.findViewById(R.id.tv_item_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvOriginalPrice = root.findViewById(R.id.tv_original_price);
        composeView = root.findViewById(R.id.compose_view);
        // If first_item or second_item is not found, bind receives null and the card constructor
        // throws NullPointerException on its first findViewById.
        firstItem = ItemCarouselCardBinding.bind(root.findViewById(R.id.first_item));
        secondItem = ItemCarouselCardBinding.bind(root.findViewById(R.id.second_item));
        Y0(root);
    }
}
