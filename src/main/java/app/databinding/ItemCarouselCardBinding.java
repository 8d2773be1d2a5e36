package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import com.app.tgtg.R;

/**
 * One of the two manufacturer item cards of a duo row (item_carousel_card, included twice in
 * item_carousel): cover image, brand logo, name, prices and a compose slot.
 */
public final class ItemCarouselCardBinding {
    private final View root;
    public final ImageView ivStoreCoverImage;
    public final ImageView ivBrandLogo;
    public final TextView tvItemName;
    public final TextView tvPrice;
    public final TextView tvOriginalPrice;
    public final ComposeView composeView;

    private ItemCarouselCardBinding(View root) {
        this.root = root;
        ivStoreCoverImage = root.findViewById(R.id.iv_store_cover_image);
        ivBrandLogo = root.findViewById(R.id.iv_brand_logo);
        tvItemName = root.findViewById(R.id.tv_item_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvOriginalPrice = root.findViewById(R.id.tv_original_price);
        composeView = root.findViewById(R.id.compose_view);
    }

    public View getRoot() {
        return root;
    }

    public static ItemCarouselCardBinding bind(View root) {
        return new ItemCarouselCardBinding(root);
    }
}
