/*
 * Backs the store, widgets and card view injector interfaces, FlowUtils and cc.a_2 with one object
 * that only holds the app-level AppModule and the ActivityComponent that owns it.
 */
package app.di;

import app.discover.cards.CardBannerViewInjector;
import app.discover.cards.CardCarouselViewInjector;
import app.discover.cards.CardHeaderViewInjector;
import app.discover.cards.CardListViewInjector;
import app.discover.cards.CardTileViewInjector;
import app.discover.cards.CardViewInjector;
import app.store.StoreViewInjector;
import app.ui2.FlowUtils;
import app.widgets.WidgetsViewInjector;

public final class FeatureComponent implements
        StoreViewInjector, WidgetsViewInjector, CardViewInjector, CardCarouselViewInjector, CardHeaderViewInjector,
        CardListViewInjector, CardBannerViewInjector, CardTileViewInjector, FlowUtils, cc.a_2 {
    public final AppModule appComponent;
    public final ActivityComponent activityComponent;

    /**
     * Keeps both references as given, so every FeatureComponent built from one ActivityComponent
     * shares that component's state.
     */
    public FeatureComponent(AppModule component, ActivityComponent activity) {
        this.appComponent = component;
        this.activityComponent = activity;
    }
}
