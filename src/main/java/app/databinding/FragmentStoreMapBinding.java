/*
 * Binds the store map page: inflate builds fragment_store_map and hands its root to bind, which
 * finds five required children in a fixed order and passes them to the constructor. All fields are
 * final and set once, and errorView is a second name for mapErrorView. The map sits in a
 * FragmentContainerView, so the map fragment is managed by a FragmentManager, not by this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.tgtg.R;
import com.app.tgtg.activities.main.fragments.browse.ui.MapMultipleStoreItemView;
import com.app.tgtg.customview.MapErrorView;

/** The store map page: the map, and below it the card or error shown for a tapped marker. */
public final class FragmentStoreMapBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView storeMap;
    public final FrameLayout containerBottomView;
    /** The single store card (a MapSingleStoreItemView); only its visibility is set from here. */
    public final View singleItemCardView;
    /**
     * multiStoreCardView is typed as MapMultipleStoreItemView, unlike singleItemCardView, so its
     * own methods can be called without a cast.
     */
    public final MapMultipleStoreItemView multiStoreCardView;
    public final MapErrorView mapErrorView;
    /** The same view as mapErrorView, under the name the marker handler uses. */
    public final MapErrorView errorView;

    public FragmentStoreMapBinding(FrameLayout rootView, FragmentContainerView storeMap, FrameLayout containerBottomView, View singleItemCardView, MapMultipleStoreItemView multiStoreCardView, MapErrorView mapErrorView) {
        this.rootView = rootView;
        this.storeMap = storeMap;
        this.containerBottomView = containerBottomView;
        this.singleItemCardView = singleItemCardView;
        this.multiStoreCardView = multiStoreCardView;
        this.mapErrorView = mapErrorView;
        // Both fields point to one MapErrorView, so a change made through either is seen through
        // the other.
        this.errorView = mapErrorView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentStoreMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the page root instead of parent; parent still
        // supplies layout params, and addView attaches the root only when asked.
        View root = inflater.inflate(R.layout.fragment_store_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStoreMapBinding bind(View rootView) {
        // id tracks the lookup in progress; if store_map through single_item_card_view are found
        // but multi_store_card_view is not, the break leaves id on multi_store_card_view and the
        // message names it, without looking for map_error_view.
        int id;
        missingId: {
            id = R.id.store_map;
            FragmentContainerView storeMap = ViewBindings.findChildViewById(rootView, id);
            if (storeMap == null) {
                break missingId;
            }
            id = R.id.container_bottom_view;
            FrameLayout containerBottomView = ViewBindings.findChildViewById(rootView, id);
            if (containerBottomView == null) {
                break missingId;
            }
            id = R.id.single_item_card_view;
            View singleItemCardView = ViewBindings.findChildViewById(rootView, id);
            if (singleItemCardView == null) {
                break missingId;
            }
            id = R.id.multi_store_card_view;
            MapMultipleStoreItemView multiStoreCardView = ViewBindings.findChildViewById(rootView, id);
            if (multiStoreCardView == null) {
                break missingId;
            }
            id = R.id.map_error_view;
            MapErrorView mapErrorView = ViewBindings.findChildViewById(rootView, id);
            if (mapErrorView == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a FrameLayout.
            return new FragmentStoreMapBinding((FrameLayout) rootView, storeMap, containerBottomView, singleItemCardView, multiStoreCardView, mapErrorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
