/*
 * Holds a ConstraintLayout root and its OrderSwiper as a view binding; it has no inflate or bind,
 * so whoever constructs it supplies both views, and getRoot returns the root.
 */
package com.app.tgtg.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.tgtg.activities.orderview.OrderSwiper;
import androidx.viewbinding.ViewBinding;

public final class SpecialRewardRedeemerViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final OrderSwiper orderSwiper;

    public SpecialRewardRedeemerViewBinding(ConstraintLayout rootView, OrderSwiper orderSwiper) {
        this.rootView = rootView;
        this.orderSwiper = orderSwiper;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
