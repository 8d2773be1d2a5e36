/*
 * Binds an already inflated details block: bind casts the given view to LinearLayout, and the
 * private constructor looks up eighteen views under it by their mnu_ IDs. Nothing here inflates,
 * so the caller must pass a view from a layout that has those IDs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.app.tgtg.R;

/** The details block of the manufacturer item screen: name, price, delivery, tags, text and FAQ. */
public final class ManufacturerDetailsContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final View mainContentLayout;
    public final ImageView statusIcon;
    public final TextView subtitleText;
    public final TextView tvBrandName;
    public final TextView itemNameText;
    public final TextView productCountText;
    public final TextView priceText;
    public final TextView displayValueText;
    public final TextView deliveryText;
    public final View tagLayoutND;
    public final View soldTodayContainer;
    public final TextView soldTodayText;
    public final View dietContainerND;
    public final View dietContainerMnuND;
    public final ImageView tagLeaf2ND;
    public final TextView dietTag;
    public final TextView descriptionText;
    public final LinearLayout faqContainer;

    /**
     * Lookups are unchecked. An absent ID leaves its field null, while a view whose type differs
     * from the field throws ClassCastException at its assignment, because the generic findViewById
     * result is cast there.
     */
    private ManufacturerDetailsContentBinding(LinearLayout root) {
        this.root = root;
        this.mainContentLayout = root.findViewById(R.id.mnu_main_content);
        this.statusIcon = root.findViewById(R.id.mnu_status_icon);
        this.subtitleText = root.findViewById(R.id.mnu_subtitle_text);
        this.tvBrandName = root.findViewById(R.id.mnu_brand_name);
        this.itemNameText = root.findViewById(R.id.mnu_item_name_text);
        this.productCountText = root.findViewById(R.id.mnu_product_count_text);
        this.priceText = root.findViewById(R.id.mnu_price_text);
        this.displayValueText = root.findViewById(R.id.mnu_display_value_text);
        this.deliveryText = root.findViewById(R.id.mnu_delivery_text);
        // tagLayoutND, like soldTodayContainer, dietContainerND and mainContentLayout, is typed as
        // plain View, so any view type under these IDs is accepted.
        this.tagLayoutND = root.findViewById(R.id.mnu_tag_layout);
        this.soldTodayContainer = root.findViewById(R.id.mnu_sold_today_container);
        this.soldTodayText = root.findViewById(R.id.mnu_sold_today_text);
        // dietContainerND holds mnu_diet_container and dietContainerMnuND holds
        // mnu_diet_container_inner; these are two separate views.
        this.dietContainerND = root.findViewById(R.id.mnu_diet_container);
        this.dietContainerMnuND = root.findViewById(R.id.mnu_diet_container_inner);
        this.tagLeaf2ND = root.findViewById(R.id.mnu_tag_leaf);
        this.dietTag = root.findViewById(R.id.mnu_diet_tag);
        this.descriptionText = root.findViewById(R.id.mnu_description_text);
        this.faqContainer = root.findViewById(R.id.mnu_faq_container);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A view that is not a LinearLayout fails here with ClassCastException before any lookup runs.
     */
    public static ManufacturerDetailsContentBinding bind(View view) {
        return new ManufacturerDetailsContentBinding((LinearLayout) view);
    }
}
