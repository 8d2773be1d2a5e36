/*
 * Holds references to the discover screen's views, from the app bar and list to the loading,
 * error, location, search and banner views. All sixteen fields are final and set only by the
 * constructor, in parameter order. No lookup or inflation happens here, so the views must be found
 * by whoever constructs it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView;
import com.app.tgtg.customview.DiscoverLocationView;
import com.app.tgtg.customview.GenericErrorView;
import com.app.tgtg.customview.MessageBarView;
import com.app.tgtg.customview.SearchAndFilterView;
import com.app.tgtg.customview.TGTGLoadingView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDiscoverBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RecyclerView rvList;
    /**
     * rivMembersRanking is a ComposeView, so its content is set as composable UI rather than as
     * child views.
     */
    public final ComposeView rivMembersRanking;
    public final LoyaltyCardView lcWhatWouldYouLike;
    /**
     * coordinatorLayout is a separate parameter from rootView, though both are CoordinatorLayouts;
     * the constructor does not make either equal to the other.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final MessageBarView messageBar;
    public final GenericErrorView errorView;
    public final ConstraintLayout layoutContainer;
    public final TGTGLoadingView tgtgLoading;
    public final DiscoverLocationView location;
    /**
     * loyaltyCardViewBanner is a FrameLayout, distinct from lcWhatWouldYouLike, the
     * LoyaltyCardView itself.
     */
    public final FrameLayout loyaltyCardViewBanner;
    /**
     * panicBannerLayout and verifyEmailBannerLayout are nested ItemBinding instances, not views,
     * so their children are reached through those bindings.
     */
    public final ItemBinding panicBannerLayout;
    public final FrameLayout searchContainer;
    public final SearchAndFilterView searchView;
    public final ItemBinding verifyEmailBannerLayout;

    public FragmentDiscoverBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, RecyclerView rvList, ComposeView rivMembersRanking, LoyaltyCardView lcWhatWouldYouLike, CoordinatorLayout coordinatorLayout, MessageBarView messageBar, GenericErrorView errorView, ConstraintLayout layoutContainer, TGTGLoadingView tgtgLoading, DiscoverLocationView location, FrameLayout loyaltyCardViewBanner, ItemBinding panicBannerLayout, FrameLayout searchContainer, SearchAndFilterView searchView, ItemBinding verifyEmailBannerLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.rvList = rvList;
        this.rivMembersRanking = rivMembersRanking;
        this.lcWhatWouldYouLike = lcWhatWouldYouLike;
        this.coordinatorLayout = coordinatorLayout;
        this.messageBar = messageBar;
        this.errorView = errorView;
        this.layoutContainer = layoutContainer;
        this.tgtgLoading = tgtgLoading;
        this.location = location;
        this.loyaltyCardViewBanner = loyaltyCardViewBanner;
        this.panicBannerLayout = panicBannerLayout;
        this.searchContainer = searchContainer;
        this.searchView = searchView;
        this.verifyEmailBannerLayout = verifyEmailBannerLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
