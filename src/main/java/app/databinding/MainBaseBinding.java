/*
 * Abstract binding for the main layout. Its fields hold a DrawerLayout, a coordinator, bottom and
 * side navigation, an alert banner, a message bar, two frames, a divider, and nested
 * HiddenStoresBinding and ScreenBinding objects built from included layouts. inflate builds the
 * concrete MainBindingImpl from layout main inflated without a parent. The getters at the end give
 * these views the names the main screen uses, and some views are reachable under two names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.tgtg.R;
import com.app.tgtg.customview.AlertBanner;
import com.app.tgtg.customview.MessageBarView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class MainBaseBinding extends G1.i_2 {
    public MainBaseBinding(Object component, View root, AlertBanner alertBanner, BottomNavigationView bottomNav, FrameLayout fragmentContainer, CoordinatorLayout coordinator, DrawerLayout drawer, MessageBarView messageBar, NavigationView navigation, HiddenStoresBinding header, ScreenBinding panel, FrameLayout overlay, View divider) {
        super(0, root, component);
        this.alertBanner = alertBanner;
        this.bottomNav = bottomNav;
        this.fragmentContainer = fragmentContainer;
        this.coordinator = coordinator;
        this.drawer = drawer;
        this.messageBar = messageBar;
        this.navigation = navigation;
        this.header = header;
        this.panel = panel;
        this.overlay = overlay;
        this.divider = divider;
    }

    public final AlertBanner alertBanner;

    public final BottomNavigationView bottomNav;

    public final CoordinatorLayout coordinator;

    public final DrawerLayout drawer;

    public final FrameLayout fragmentContainer;

    public final FrameLayout overlay;

    /**
     * May be null: MainBindingImpl builds it only when a view is present at the matching index.
     */
    public final HiddenStoresBinding header;

    public final MessageBarView messageBar;

    public final NavigationView navigation;

    /**
     * Nullable for the same reason as header.
     */
    public final ScreenBinding panel;

    public final View divider;

    public static final int defaultEventState = 0;

    public static MainBaseBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the root in a
        // hierarchy.
        return new MainBindingImpl(inflater.inflate(R.layout.main, null, false));
    }

    // The main screen's names for the views above.
    public final BottomNavigationView getBottomNavigationBar() { return bottomNav; }

    public final DrawerLayout getDrawerLayout() { return drawer; }

    public final NavigationView getNavigationView() { return navigation; }

    public final AlertBanner getOrderBanner() { return alertBanner; }

    public final FrameLayout getContentFrame() { return fragmentContainer; }

    public final CoordinatorLayout getTopView() { return coordinator; }

    /**
     * getTopView and getCoordinatorLayout both return the same coordinator.
     */
    public final CoordinatorLayout getCoordinatorLayout() { return coordinator; }

    public final FrameLayout getTooltipContainer() { return overlay; }

    public final View getHintView() { return divider; }

    public final HiddenStoresBinding getDrawerContent() { return header; }

    /**
     * getDrawerContent and getOverlayLayout both return header, so either may be null.
     */
    public final HiddenStoresBinding getOverlayLayout() { return header; }

    public final ScreenBinding getFavoritesOverlay() { return panel; }
}
