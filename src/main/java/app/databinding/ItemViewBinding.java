/*
 * Gives callers typed references to the views of whichever layout built the binding. There are
 * four entry points: two public constructors that take already-found row views, bindLinearItem for
 * a three-view toolbar, and inflate or bind for the full item screen. bind and bindLinearItem
 * throw NullPointerException naming the first ID not found, so any binding they return has every
 * field they look up set. Some fields are filled from one lookup, such as actionButton, buttonPay
 * and btnPositive, and stay the same view only while none is reassigned alone.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.tgtg.R;
import com.app.tgtg.activities.itemview.modules.SoldOutStateModuleView;
import com.app.tgtg.customview.FavoriteIconView;
import com.app.tgtg.customview.TGTGLoadingView;
import com.google.android.material.appbar.AppBarLayout;

/** Binding merged from several layouts: each constructor is one caller's layout; the fields it does not fill stay null. */
public final class ItemViewBinding implements ViewBinding {
    /**
     * Typed as View because the root differs by entry point: a LinearLayout, a FrameLayout, or
     * whatever view bind or bindLinearItem received.
     */
    public View rootView;
    // item_view (CharityOrderView) and drano_nia_info
    public Button btnPositive;
    public TextView labelView;
    public ImageView leftView;
    public TextView counterView;
    public ImageView closeButton;
    // web_toolbar
    public View btnBack;
    public View toolbarContainer;
    public TextView tvTitle;
    // activity_item_view
    public ConstraintLayout itemViewRoot;
    public MotionLayout motionLayout;
    public AppBarLayout appBar;
    public ImageView arrowBack;
    public TextView toolbarTitle;
    public NestedScrollView itemViewScrollView;
    public ImageView productInformationArrowBack;
    public ImageView arrowInformation;
    public FavoriteIconView itemFavorited;
    public SoldOutStateModuleView soldOutView;
    public LinearLayout contentView;
    public LinearLayout fomoLayout;
    public TextView fomoText;
    public View bottomNavShadow;
    public LinearLayout bottomNavLayout;
    public View loadingItemViewBackground;
    public View loadingViewOverlay;
    public TGTGLoadingView loadingView;
    public FrameLayout ibBackContainer;
    public FrameLayout ibFavoriteContainer;
    public FrameLayout ibShareContainer;
    public TextView tvStoreNameTop;
    /** The bottom bar's action button (btn_positive). */
    public Button actionButton;
    public Button buttonPay;
    /** The bottom bar (content_view) that slides out after a purchase. */
    public LinearLayout bottomContainer;

    /**
     * Row form: sets the root and four views, leaving closeButton and every screen field null.
     */
    public ItemViewBinding(LinearLayout rootView, Button btnPositive, TextView labelView, ImageView leftView, TextView counterView) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.labelView = labelView;
        this.leftView = leftView;
        this.counterView = counterView;
    }

    /**
     * Parameter order differs from the LinearLayout constructor, with leftView first and labelView
     * last, and both TextViews swap silently, so check the order when switching between them.
     */
    public ItemViewBinding(FrameLayout rootView, ImageView leftView, ImageView closeButton, TextView counterView, TextView labelView, int layoutType) {
        this.rootView = rootView;
        this.leftView = leftView;
        this.closeButton = closeButton;
        this.counterView = counterView;
        this.labelView = labelView;
    }

    /**
     * Private: only the static builders use it, and they fill the fields one by one afterwards.
     */
    private ItemViewBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The web screen's toolbar (web_toolbar): back button, arrow and title in a row. */
    public static ItemViewBinding bindLinearItem(View rootView) {
        // id is set before each lookup, so after a break it names the view that failed. For
        // example, if the arrow is absent, image_button was found, id is R.id.arrow, and the
        // message names that resource.
        int id;
        missingId: {
            id = R.id.image_button;
            ImageButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.text_view9;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Built only after all three lookups succeed; the arrow goes into leftView, the same
            // field the row constructors use for their left image.
            ItemViewBinding binding = new ItemViewBinding(rootView);
            binding.btnBack = button;
            binding.leftView = arrow;
            // The cast runs after the lookups, so a root that is not a LinearLayout passes the ID
            // checks and then throws ClassCastException.
            binding.toolbarContainer = (LinearLayout) rootView;
            binding.tvTitle = title;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent means the root's layout params come from no parent, and the view is never
     * attached.
     */
    public static ItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; attaching goes through addView, so attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The item screen (activity_item_view). */
    public static ItemViewBinding bind(View rootView) {
        ItemViewBinding b = new ItemViewBinding(rootView);
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before a missing ID can be reported.
        b.itemViewRoot = (ConstraintLayout) rootView;
        // Lookups run in this order and stop at the first missing view, so only that ID appears in
        // the exception even when later ones are missing too.
        b.motionLayout = find(rootView, R.id.motion_layout);
        b.appBar = find(rootView, R.id.app_bar);
        b.arrowBack = find(rootView, R.id.arrow_back);
        b.toolbarTitle = find(rootView, R.id.toolbar_title);
        b.itemViewScrollView = find(rootView, R.id.item_view_scroll_view);
        b.productInformationArrowBack = find(rootView, R.id.product_information_arrow_back);
        b.arrowInformation = find(rootView, R.id.arrow_information);
        b.itemFavorited = find(rootView, R.id.item_favorited);
        b.soldOutView = find(rootView, R.id.sold_out_view);
        b.contentView = find(rootView, R.id.content_view);
        b.fomoLayout = find(rootView, R.id.fomo_layout);
        b.fomoText = find(rootView, R.id.fomo_text);
        b.bottomNavShadow = find(rootView, R.id.bottom_nav_shadow);
        b.bottomNavLayout = find(rootView, R.id.bottom_nav_layout);
        b.loadingItemViewBackground = find(rootView, R.id.loading_item_view_background);
        b.btnPositive = find(rootView, R.id.btn_positive);
        // These copies must follow the btnPositive lookup; placed before it, they would copy null.
        b.actionButton = b.btnPositive;
        b.buttonPay = b.btnPositive;
        // Follows the contentView lookup for the same reason.
        b.bottomContainer = b.contentView;
        b.ibBackContainer = find(rootView, R.id.ib_back_container);
        b.ibFavoriteContainer = find(rootView, R.id.ib_favorite_container);
        b.ibShareContainer = find(rootView, R.id.ib_share_container);
        b.tvStoreNameTop = find(rootView, R.id.tv_store_name_top);
        b.loadingViewOverlay = find(rootView, R.id.loading_view_overlay);
        b.loadingView = find(rootView, R.id.loading_view);
        b.itemInfo = find(rootView, R.id.item_info);
        // Copies itemInfo after its lookup, so both names hold one module view.
        b.dynamicPricingView = b.itemInfo;
        b.itemAddress = find(rootView, R.id.item_address);
        b.itemDescription = find(rootView, R.id.item_description);
        b.itemPackaging = find(rootView, R.id.item_packaging);
        b.itemRating = find(rootView, R.id.item_rating);
        b.itemNearbyStores = find(rootView, R.id.item_nearby_stores);
        return b;
    }

    /**
     * T is inferred from the field being assigned; because of erasure, a view of the wrong class
     * throws ClassCastException at that assignment in bind, not inside this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    /** The item screen's info module (item_info): name, price, rating and pickup time. */
    public com.app.tgtg.activities.itemview.modules.ItemInfoModuleView itemInfo;
    /** The info module as the price popup reaches it: it holds the animated pricing icon. */
    public com.app.tgtg.activities.itemview.modules.ItemInfoModuleView dynamicPricingView;
    public com.app.tgtg.activities.itemview.modules.ItemAddressModuleView itemAddress;
    public com.app.tgtg.activities.itemview.modules.DescriptionModuleView itemDescription;
    public com.app.tgtg.activities.itemview.modules.PackagingInfoModuleView itemPackaging;
    public com.app.tgtg.activities.itemview.modules.ItemRatingModuleView itemRating;
    public com.app.tgtg.activities.itemview.modules.NearByStoresModuleViewExp itemNearbyStores;
}
