package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import com.app.tgtg.R;

/**
 * A manufacturer item in a carousel: cover image, brand logo, name, prices and a compose slot.
 */
public final class ItemCarouselBinding extends G1.i_2 {
    public final ImageView ivStoreCoverImage;
    public final ImageView ivBrandLogo;
    public final TextView tvItemName;
    public final TextView tvPrice;
    public final TextView tvOriginalPrice;
    public final ComposeView composeView;

    public ItemCarouselBinding(View root) {
        super(0, root, null);
        ivStoreCoverImage = root.findViewById(R.id.iv_store_cover_image);
        ivBrandLogo = root.findViewById(R.id.iv_brand_logo);
        tvItemName = root.findViewById(R.id.tv_item_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvOriginalPrice = root.findViewById(R.id.tv_original_price);
        composeView = root.findViewById(R.id.compose_view);
        Y0(root);
    }
}
