package app.discover.cards

// Markers the DI graph's components (app.di) implement, one per injected screen; the injectable
// bases cast the component to them before filling the screen's fields.
interface CardBannerViewInjector
interface CardCarouselViewInjector
interface CardHeaderViewInjector
interface CardListViewInjector
interface CardTileViewInjector
interface CardViewInjector
