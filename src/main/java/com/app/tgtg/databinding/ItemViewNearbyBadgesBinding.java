/*
 * Holds a FrameLayout root and its nearbyBadges RecyclerView as a view binding; with no inflate or
 * bind here, callers build it directly from views they already have.
 */
package com.app.tgtg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemViewNearbyBadgesBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView nearbyBadges;

    public ItemViewNearbyBadgesBinding(FrameLayout rootView, RecyclerView nearbyBadges) {
        this.rootView = rootView;
        this.nearbyBadges = nearbyBadges;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
