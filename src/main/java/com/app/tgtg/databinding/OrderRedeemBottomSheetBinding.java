/*
 * Builds the redeem sheet's binding from order_redeem_bottom_sheet. inflate inflates the layout,
 * optionally attaches it and hands the root to bind. bind resolves ten child ids in one loop and
 * passes the results by position to the constructor, along with the FrameLayout root.
 */
package com.app.tgtg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.app.tgtg.R;
import com.app.tgtg.activities.orderview.OrderRedeemer;

/**
 * View binding for layout order_redeem_bottom_sheet: the redeem sheet of an order (quantity, order
 * id, store and item name, the collect control and an optional special reward). Every view is
 * required; a missing one fails at bind time.
 */
public final class OrderRedeemBottomSheetBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final LinearLayout contentContainer;
    public final LinearLayout orderContainer;
    public final View tapToCollectView;
    public final TextView tvQuantity;
    public final TextView tvOrderId;
    public final TextView storeNameBottomSheet;
    public final TextView tvBottomsheetItemName;
    public final ImageView imClose;
    public final OrderRedeemer orderRedeemer;
    public final ComposeView specialRewardView;

    /**
     * Private, so instances come only from bind, whose loop ensures every child argument is
     * non-null.
     */
    private OrderRedeemBottomSheetBinding(FrameLayout rootView, LinearLayout contentContainer,
            LinearLayout orderContainer, View tapToCollectView, TextView tvQuantity, TextView tvOrderId,
            TextView storeNameBottomSheet, TextView tvBottomsheetItemName, ImageView imClose,
            OrderRedeemer orderRedeemer, ComposeView specialRewardView) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.orderContainer = orderContainer;
        this.tapToCollectView = tapToCollectView;
        this.tvQuantity = tvQuantity;
        this.tvOrderId = tvOrderId;
        this.storeNameBottomSheet = storeNameBottomSheet;
        this.tvBottomsheetItemName = tvBottomsheetItemName;
        this.imClose = imClose;
        this.orderRedeemer = orderRedeemer;
        this.specialRewardView = specialRewardView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Parent supplies layout params without the root being attached; attachment happens by hand
     * afterwards, so attachToParent true requires a non-null parent.
     */
    public static OrderRedeemBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_redeem_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderRedeemBottomSheetBinding bind(View view) {
        // The order of ids matches the constructor's parameter order after rootView, and views[i]
        // is cast to the type of parameter i+1, so reordering this array without the call below
        // breaks the casts.
        int[] ids = {R.id.redeem_content_container, R.id.redeem_order_container, R.id.redeem_tap_to_collect,
                R.id.redeem_quantity, R.id.redeem_order_id, R.id.redeem_store_name, R.id.redeem_item_name,
                R.id.redeem_close, R.id.order_redeemer, R.id.redeem_special_reward};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            // Fails fast on the first missing id in array order: if redeem_quantity and
            // redeem_close were both absent, the loop stops at i = 3 and only redeem_quantity is
            // reported.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // tapToCollectView stays an untyped View; every other cast throws ClassCastException if
        // the layout gives that id a different view class.
        return new OrderRedeemBottomSheetBinding((FrameLayout) view, (LinearLayout) views[0], (LinearLayout) views[1],
                views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6],
                (ImageView) views[7], (OrderRedeemer) views[8], (ComposeView) views[9]);
    }
}
