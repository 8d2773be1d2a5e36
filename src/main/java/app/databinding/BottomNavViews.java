/*
 * Inflates the manufacturer item layout with no parent and casts its root to FrameLayout. The
 * constructor fills every field with findViewById lookups that are not checked, so a field whose
 * ID is absent stays null instead of raising an error. Five pairs of fields point at the same
 * object: one is looked up and the other is copied from it, so callers may use either name. The
 * content section is bound by handing the mnu_content view to
 * ManufacturerDetailsContentBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.app.tgtg.R;

/**
 * The manufacturer item screen: the collapsing header (cover, brand, back and share), the scrolling
 * details (contentLayout, also named descriptionSection) and the bottom bar with the buy button.
 */
public final class BottomNavViews implements ViewBinding {
    public final FrameLayout rootView;
    public final MotionLayout motionLayoutMnu;
    public final NestedScrollView itemViewScrollViewMnu;
    public final NestedScrollView scrollView;
    public final FrameLayout brandContainer;
    public final ImageView coverImageMnu;
    public final ImageView ivBrandLogo;
    public final TextView titleText;
    public final ManufacturerDetailsContentBinding contentLayout;
    public final ManufacturerDetailsContentBinding descriptionSection;
    public final FrameLayout ibBackContainerMnu;
    public final ImageButton ibBackMnu;
    public final FrameLayout ibShareContainerMnu;
    public final ImageButton ibShareMnu;
    public final TextView itemNameTopTvMnu;
    public final LinearLayout bottomNavMnu;
    public final LinearLayout bottomView;
    /**
     * Kept as a plain View, so only View methods are available without a cast. The same is true of
     * loadingView.
     */
    public final View bottomNavShadowMnu;
    public final LinearLayout bottomNavLayoutMnu;
    public final Button btnPositiveMnu;
    public final Button actionButton;
    public final FrameLayout updateTokenLayoutFallback;
    public final View loadingView;

    /**
     * Private, so it is built only through inflate. Each copy is assigned after its source,
     * because a final field cannot be read before it is assigned.
     */
    private BottomNavViews(FrameLayout root) {
        this.rootView = root;
        this.motionLayoutMnu = root.findViewById(R.id.motion_layout_mnu);
        this.itemViewScrollViewMnu = root.findViewById(R.id.item_view_scroll_view_mnu);
        this.scrollView = itemViewScrollViewMnu;
        this.brandContainer = root.findViewById(R.id.brand_container_mnu);
        this.coverImageMnu = root.findViewById(R.id.cover_image_mnu);
        this.ivBrandLogo = root.findViewById(R.id.iv_brand_logo_mnu);
        // mnu_content is searched from root, and the result goes to the nested bind without a null
        // check.
        this.contentLayout = ManufacturerDetailsContentBinding.bind(root.findViewById(R.id.mnu_content));
        this.descriptionSection = contentLayout;
        this.ibBackContainerMnu = root.findViewById(R.id.ib_back_container_mnu);
        this.ibBackMnu = root.findViewById(R.id.ib_back_mnu);
        this.ibShareContainerMnu = root.findViewById(R.id.ib_share_container_mnu);
        this.ibShareMnu = root.findViewById(R.id.ib_share_mnu);
        this.itemNameTopTvMnu = root.findViewById(R.id.item_name_top_tv_mnu);
        this.titleText = itemNameTopTvMnu;
        this.bottomNavMnu = root.findViewById(R.id.bottom_nav_mnu);
        this.bottomView = bottomNavMnu;
        this.bottomNavShadowMnu = root.findViewById(R.id.bottom_nav_shadow_mnu);
        this.bottomNavLayoutMnu = root.findViewById(R.id.bottom_nav_layout_mnu);
        this.btnPositiveMnu = root.findViewById(R.id.btn_positive_mnu);
        this.actionButton = btnPositiveMnu;
        this.updateTokenLayoutFallback = root.findViewById(R.id.update_token_layout_fallback);
        this.loadingView = root.findViewById(R.id.loading_view_mnu);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BottomNavViews inflate(LayoutInflater inflater) {
        // With no parent and attach false, inflate returns the layout's own root, which the
        // FrameLayout cast needs. The root's layout_* attributes get no parent to apply to.
        return new BottomNavViews((FrameLayout) inflater.inflate(R.layout.activity_manufacturer_item_details, null, false));
    }
}
