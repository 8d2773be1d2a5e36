/*
 * Binds a grid card by searching the root for six views with findViewById. A missing ID leaves
 * that field null rather than throwing. Y0(root) runs after all six are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.tgtg.R;

/**
 * A highlighted manufacturer item in the grid.
 */
public final class ItemGridBinding extends G1.i_2 {
    public final LinearLayout cardLayout;
    public final ImageView ivStoreCoverImage;
    public final TextView itemNameTv;
    public final ImageView ivBrandLogo;
    public final TextView priceTv;
    public final TextView originalPriceTv;
    public ItemGridBinding(View root) {
        super(0, root, null);
        // Each lookup searches the whole subtree under root, so an ID repeated inside the card
        // resolves to the first match found.
        cardLayout = root.findViewById(R.id.card_layout);
        ivStoreCoverImage = root.findViewById(R.id.iv_store_cover_image);
        itemNameTv = root.findViewById(R.id.item_name_tv);
        ivBrandLogo = root.findViewById(R.id.iv_brand_logo);
        priceTv = root.findViewById(R.id.price_tv);
        originalPriceTv = root.findViewById(R.id.original_price_tv);
        Y0(root);
    }
}
