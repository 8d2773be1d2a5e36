/*
 * Binds the charity order layout by resolving every view it needs by id when bind or inflate is
 * called. Three nested sections, the peeking header, the tap-to-collect overlay and the footer,
 * are each held in their own small class. inflate builds the layout detached and hands its root to
 * bind, which casts it and lets the private constructor look up each id through find. The first id
 * that can't be found stops binding with a NullPointerException naming that resource, so a caller
 * never gets a binding with missing fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;

/**
 * The charity order screen (activity_charity_order): the order root with the bottom sheet that
 * holds the peeking header, the tap-to-collect state overlay and the order details.
 */
public final class ActivityCharityOrderBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout orderRoot;
    public final FrameLayout animationContainer;
    public final ImageView iconView;
    public final TextView bannerView;
    public final TextView copiedTooltip;
    public final LinearLayout bottomSheet;
    /**
     * Header, StateOverlay and Footer are built in the constructor from their section roots, so
     * each nested field is non-null once the binding exists.
     */
    public final Header headerBinding;
    public final StateOverlay stateOverlay;
    public final LinearLayout contentContainer;
    public final LinearLayout collapsedSection;
    public final LinearLayout collapsedContent;
    public final LinearLayout revealedSection;
    public final LinearLayout expandedContent;
    public final LinearLayout statusLayout;
    public final TextView tvOrderStatus;
    public final LinearLayout uncollectedMessageLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout storeInfoLayout;
    public final TextView tvStoreName;
    public final TextView tvItemName;
    public final TextView tvStoreAddress;
    public final TextView tvQuantity;
    public final LinearLayout collectionInfoLayout;
    public final TextView tvCollectTime;
    public final LinearLayout priceContainer;
    public final LinearLayout extraInfoLayout;
    public final TextView tvExtraInfo;
    public final LinearLayout foodSafetyLayout;
    public final TextView tvFoodSafety;
    public final TextView foodSafetyBtn;
    public final LinearLayout packagingLayout;
    public final TextView tvPackaging;
    public final LinearLayout charityDocumentsLayout;
    public final TextView tvCharityDocuments;
    public final LinearLayout paymentLayout;
    public final TextView tvPaymentMethod;
    public final LinearLayout idLayout;
    public final TextView tvOrderId;
    public final ImageView imCopyContent;
    public final LinearLayout cancelLayout;
    public final TextView tvCancelMessage;
    public final TextView tvCancelAction;
    public final Button btnNeedHelp;
    public final Footer footerLayout;

    /**
     * The lookups run in field order, and a missing id throws partway through. Since the object
     * never leaves the constructor, no half-filled binding can be used.
     */
    private ActivityCharityOrderBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        // orderRoot is the same CoordinatorLayout as rootView, under a second name.
        orderRoot = rootView;
        // find takes its type from the field it is assigned to, so a view of another class under
        // this id fails here with a ClassCastException rather than at the null check in find.
        animationContainer = find(rootView, R.id.animation_container);
        iconView = find(rootView, R.id.icon_view);
        bannerView = find(rootView, R.id.banner_view);
        copiedTooltip = find(rootView, R.id.copied_tooltip);
        bottomSheet = find(rootView, R.id.bottom_sheet);
        // The section's root is found under the screen root, then the Header constructor resolves
        // its children only under that root. Its lookups are therefore scoped to the section.
        headerBinding = new Header(find(rootView, R.id.header_binding));
        stateOverlay = new StateOverlay(find(rootView, R.id.state_overlay));
        contentContainer = find(rootView, R.id.content_container);
        collapsedSection = find(rootView, R.id.collapsed_section);
        collapsedContent = find(rootView, R.id.collapsed_content);
        revealedSection = find(rootView, R.id.revealed_section);
        expandedContent = find(rootView, R.id.expanded_content);
        statusLayout = find(rootView, R.id.status_layout);
        tvOrderStatus = find(rootView, R.id.tv_order_status);
        uncollectedMessageLayout = find(rootView, R.id.uncollected_message_layout);
        contentLayout = find(rootView, R.id.content_layout);
        storeInfoLayout = find(rootView, R.id.store_info_layout);
        tvStoreName = find(rootView, R.id.tv_store_name);
        tvItemName = find(rootView, R.id.tv_item_name);
        tvStoreAddress = find(rootView, R.id.tv_store_address);
        tvQuantity = find(rootView, R.id.tv_quantity);
        collectionInfoLayout = find(rootView, R.id.collection_info_layout);
        tvCollectTime = find(rootView, R.id.tv_collect_time);
        priceContainer = find(rootView, R.id.price_container);
        extraInfoLayout = find(rootView, R.id.extra_info_layout);
        tvExtraInfo = find(rootView, R.id.tv_extra_info);
        foodSafetyLayout = find(rootView, R.id.food_safety_layout);
        tvFoodSafety = find(rootView, R.id.tv_food_safety);
        foodSafetyBtn = find(rootView, R.id.food_safety_btn);
        packagingLayout = find(rootView, R.id.packaging_layout);
        tvPackaging = find(rootView, R.id.tv_packaging);
        charityDocumentsLayout = find(rootView, R.id.charity_documents_layout);
        tvCharityDocuments = find(rootView, R.id.tv_charity_documents);
        paymentLayout = find(rootView, R.id.payment_layout);
        tvPaymentMethod = find(rootView, R.id.tv_payment_method);
        idLayout = find(rootView, R.id.id_layout);
        tvOrderId = find(rootView, R.id.tv_order_id);
        imCopyContent = find(rootView, R.id.im_copy_content);
        cancelLayout = find(rootView, R.id.cancel_layout);
        tvCancelMessage = find(rootView, R.id.tv_cancel_message);
        tvCancelAction = find(rootView, R.id.tv_cancel_action);
        btnNeedHelp = find(rootView, R.id.btn_need_help);
        // Same scoped lookup as the header: the footer's actions and animation are found only
        // inside footer_layout.
        footerLayout = new Footer(find(rootView, R.id.footer_layout));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityCharityOrderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root comes back unattached and
        // the caller must place it, for example by setting it as the activity's content.
        return bind(inflater.inflate(R.layout.activity_charity_order, null, false));
    }

    public static ActivityCharityOrderBinding bind(View rootView) {
        // The cast throws ClassCastException if the given root is not a CoordinatorLayout. Any
        // missing child then throws from find inside the constructor.
        return new ActivityCharityOrderBinding((CoordinatorLayout) rootView);
    }

    /** The header that peeks above the collapsed sheet (charity_order_header). */
    public static final class Header {
        public final LinearLayout root;
        public final TextView peekHeaderView;
        public final LinearLayout peekContentView;
        public final View peekExtraView;
        public final Button tapToCollectBtn;

        /**
         * Package-private: only the enclosing binding builds a Header, from the view it found
         * under header_binding.
         */
        Header(LinearLayout root) {
            this.root = root;
            peekHeaderView = find(root, R.id.peek_header_view);
            peekContentView = find(root, R.id.peek_content_view);
            peekExtraView = find(root, R.id.peek_extra_view);
            tapToCollectBtn = find(root, R.id.tap_to_collect_btn);
        }
    }

    /** The tap-to-collect progress and its completed state (charity_order_state_overlay). */
    public static final class StateOverlay {
        public final FrameLayout root;
        public final LinearLayout overlayInnerWrapper;
        public final ProgressBar progressView;
        public final TextView descriptionText;
        public final LinearLayout completedLayout;
        public final ImageView imClose;

        /**
         * Resolved like Header: each child is searched for only below the overlay's own
         * FrameLayout.
         */
        StateOverlay(FrameLayout root) {
            this.root = root;
            overlayInnerWrapper = find(root, R.id.overlay_inner_wrapper);
            progressView = find(root, R.id.progress_view);
            descriptionText = find(root, R.id.description_text);
            completedLayout = find(root, R.id.completed_layout);
            imClose = find(root, R.id.im_close);
        }
    }

    /** The sheet's footer: its actions, and the animation that takes their place once collected. */
    public static final class Footer {
        public final FrameLayout root;
        public final LinearLayout coordinator;
        public final LottieAnimationView lottie;

        Footer(FrameLayout root) {
            this.root = root;
            coordinator = find(root, R.id.footer_actions);
            lottie = find(root, R.id.footer_lottie);
        }
    }

    /**
     * Unchecked generic lookup: T is whatever the call site assigns to.
     * ViewBindings.findChildViewById searches only the views below rootView.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the int id into its package:type/name form, so a missing
            // R.id.tv_order_id is reported by name rather than by number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
