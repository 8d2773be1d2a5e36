/*
 * Per-activity dependency object built from an AppModule, a ServiceComponent and the Activity,
 * which stands in for every activity injector and screen component interface it implements. Its
 * factory methods build new objects on each call and cache nothing: createFactory calls
 * createSessionHelper, and both read a UserRepository from the AppModule's userRepositoryProvider;
 * createImageLoader wraps the held activity; createFeatureFlags fills a fixed table of string
 * keys. The fields are final and no method writes them, so after construction the methods can be
 * called in any order and any number of times.
 */
package app.di;

import android.app.Activity;

import app.about.AccountDetailsFragment;
import app.account.AccountActivityInjector;
import app.account.edit.EditAccountActivityInjector;
import app.auth.UserRepository;
import app.badges.BadgesActivityInjector;
import app.callbacks.CallbacksActivityInjector;
import app.charity.callbacks.CharityCallbacksActivityInjector;
import app.charity.documents.CharityDocumentsActivityInjector;
import app.deeplink.DeeplinkActivityInjector;
import app.donation.ui.DonationActivityInjector;
import app.favorites.FavoritesStore;
import app.seltaria.SeltaRiaActivityInjector;
import app.seltaria.item.SeltaRiaItemActivityInjector;
import app.flow.FlowActivityInjector;
import app.help.HelpActivityInjector;
import app.history.HistoryActivityInjector;
import app.home.ComposableUnlocked;
import app.home.DrawableUtils;
import app.impact.ImpactActivityInjector;
import app.invite.InviteActivityInjector;
import app.locationpicker.LocationPickerActivityInjector;
import app.login.flow.LoginActivityInjector;
import app.login.flow.LoginFlowActivityInjector;
import app.main.nav.EventType;
import app.manufacturer.CheckoutViewModel;
import app.notifications.NotificationsActivityInjector;
import app.onboarding.OnboardingActivityInjector;
import app.payment.cards.PaymentCardsActivityInjector;
import app.postpurchase.PostPurchaseActivityInjector;
import app.alviza.AlviZaActivityInjector;
import app.profile2.ProfileActivityInjector;
import app.rating.RatingActivityInjector;
import app.receipts.ReceiptsActivityInjector;
import app.reservations.ReservationsActivityInjector;
import app.reviews.ReviewsActivityInjector;
import app.search.SearchActivityInjector;
import app.session.SessionFactory;
import app.settings.hiddenstores.HiddenStoresActivityInjector;
import app.torlania.TorlaNiaActivityInjector;
import app.storelogin.StoreLoginActivityInjector;
import app.zenmelix.ComposerImpl;
import app.stores.StoresActivityInjector;
import app.subscriptions.ManageSubscriptionActivityInjector;
import app.subscriptions.SubscriptionsActivityInjector;
import app.ui.base.BannerMode;
import app.ui.support2.SupportActivityInjector;
import app.ui.support2.SupportFlowActivityInjector;
import app.userreferral.UserReferralActivityInjector;
import app.voucher.VoucherActivityInjector;
import app.wallet.WalletActivityInjector;
import dranonia.support.DranoNiaActivityInjector;
import login.terms.TermsActivityInjector;
import telvarex.TelvaRexActivityInjector;
import orders.OrdersActivityInjector;

/**
 * One instance answers for all the interfaces listed, so code that casts it to any one of them
 * reaches the same fields and factory methods; a cast to an interface dropped from this list
 * fails.
 */
public final class ActivityComponent implements
        BannerMode, BadgesActivityInjector, CharityDocumentsActivityInjector, DeeplinkActivityInjector,
        ReceiptsActivityInjector, DonationActivityInjector, SeltaRiaActivityInjector, SeltaRiaItemActivityInjector,
        SearchActivityInjector, ReviewsActivityInjector, CallbacksActivityInjector, LocationPickerActivityInjector,
        LoginFlowActivityInjector, LoginActivityInjector, SupportActivityInjector, SupportFlowActivityInjector,
        OnboardingActivityInjector, InviteActivityInjector, TermsActivityInjector, DrawableUtils, ComposableUnlocked,
        CheckoutViewModel, AccountDetailsFragment, CharityCallbacksActivityInjector, ImpactActivityInjector,
        FavoritesStore, PostPurchaseActivityInjector, FlowActivityInjector, ComposerImpl, WalletActivityInjector,
        StoresActivityInjector, HistoryActivityInjector, HelpActivityInjector, AccountActivityInjector,
        EditAccountActivityInjector, RatingActivityInjector, HiddenStoresActivityInjector,
        NotificationsActivityInjector, PaymentCardsActivityInjector, TorlaNiaActivityInjector,
        VoucherActivityInjector, StoreLoginActivityInjector, DranoNiaActivityInjector, TelvaRexActivityInjector,
        OrdersActivityInjector, ReservationsActivityInjector, AlviZaActivityInjector,
        SubscriptionsActivityInjector, ManageSubscriptionActivityInjector, ProfileActivityInjector,
        UserReferralActivityInjector, Zb.a_2, Zb.h_2, ac.h_2, ac.m_2, cc.a_2,
        // The screen components InjectableActivity casts this component to.
        app.badges.BadgesComponent, app.charity.documents.CharityDocumentsComponent,
        app.deeplink.DeepLinkComponent, app.donation.ui.DonationComponent,
        app.seltaria.SeltaRiaFavoritesComponent, app.seltaria.item.SeltaRiaItemComponent,
        app.seltaria.list.SeltaRiaListComponent, app.helpcenter.HelpCenterComponent,
        app.callbacks.ItemViewComponent, app.locationpicker.LocationPickerComponent,
        app.login.flow.LoginComponent, app.ui.support2.EmailAccessComponent,
        app.ui.support2.EmailCodeAccessComponent, onboarding.OnboardingComponent,
        app.login.optin.OptInComponent, login.terms.TermsAccessComponent, app.home.HomeComponent,
        app.manufacturer.ManufacturerComponent, app.about.AboutComponent,
        app.charity.callbacks.CharityComponent, app.orderview.manufacturer.AlmeZaComponent,
        app.quarario.QuaraRioComponent, app.postpurchase.PostPurchaseComponent,
        app.zenmelix.ZenmeLixComponent, app.browsebuckets.BrowseBucketComponent,
        app.contactus.ContactUsComponent, app.contactus.autorefund.AutoRefundComponent,
        app.settings.SettingsComponent, app.account.AccountDetailsComponent,
        app.account.edit.EditDataComponent {
    // Refers back to this same instance; it holds no state of its own.
    public final ActivityComponent self = this;
    // Source of userRepositoryProvider for createSessionHelper and createFactory.
    public final AppModule appModule;
    public final ServiceComponent activityModule;
    // The activity this component was built for; createImageLoader hands it to each new
    // di.ActivityDependency.
    public final Activity activity;

    // Stores the three references as given with no checks; a null appModule only shows up as a
    // NullPointerException on the first call to createSessionHelper or createFactory.
    public ActivityComponent(AppModule appModule, ServiceComponent activityModule, Activity activity) {
        this.appModule = appModule;
        this.activityModule = activityModule;
        this.activity = activity;
    }

    // Each call reads userRepositoryProvider again and builds a new EventType. Nothing is cached here.
    public final EventType createSessionHelper() {
        // The cast throws ClassCastException if the provider yields anything other than a
        // UserRepository.
        return new EventType((UserRepository) appModule.userRepositoryProvider.get());
    }

    // Builds a map of 70 class-name keys, each set to true.
    public final dc.b_2 createFeatureFlags() {
        // The 70 passed here and to the builder below equals the number of b calls that follow;
        // adding or removing a key without changing both leaves them out of step.
        V7.i_2.D(70, "expectedSize");
        T8.H_2 builder = new T8.H_2(70);
        // Each b call adds one string key with the value true; the keys are plain literals, so a
        // mistyped key still compiles and is only noticed where the table is read.
        builder.b("u6.h", true);
        builder.b("y4.l", true);
        builder.b("x4.n", true);
        builder.b("p6.h", true);
        builder.b("D5.i", true);
        builder.b("q6.g", true);
        builder.b("F4.h", true);
        builder.b("P4.z", true);
        builder.b("O6.f", true);
        builder.b("t6.B", true);
        builder.b("R4.f", true);
        builder.b("E5.j", true);
        builder.b("D4.i", true);
        builder.b("E4.o", true);
        builder.b("W4.i", true);
        builder.b("y6.u", true);
        builder.b("a6.f", true);
        builder.b("P4.A", true);
        builder.b("X4.i", true);
        builder.b("Z4.o", true);
        builder.b("a5.n", true);
        builder.b("F5.m", true);
        builder.b("G5.G", true);
        builder.b("L5.f", true);
        builder.b("e5.l", true);
        builder.b("D6.l", true);
        builder.b("v5.d", true);
        builder.b("Y6.g", true);
        builder.b("k5.C", true);
        builder.b("P4.B", true);
        builder.b("R6.d", true);
        builder.b("m5.v", true);
        builder.b("o5.q", true);
        builder.b("v5.J", true);
        builder.b("W6.f", true);
        builder.b("c7.e", true);
        builder.b("G5.b0", true);
        builder.b("U5.n", true);
        builder.b("P6.i", true);
        builder.b("K5.a", true);
        builder.b("q6.E", true);
        builder.b("c6.g", true);
        builder.b("E6.i", true);
        builder.b("t5.i", true);
        builder.b("Q6.m", true);
        builder.b("R5.n", true);
        builder.b("F6.k", true);
        builder.b("P4.X", true);
        builder.b("d6.j", true);
        builder.b("Z5.f", true);
        builder.b("S6.k", true);
        builder.b("M5.p", true);
        builder.b("x6.g", true);
        builder.b("g6.q", true);
        builder.b("h6.g", true);
        builder.b("N6.e", true);
        builder.b("B4.z", true);
        builder.b("e7.k", true);
        builder.b("w6.e", true);
        builder.b("W5.m", true);
        builder.b("H6.h", true);
        builder.b("o5.w", true);
        builder.b("N6.m", true);
        builder.b("m6.n", true);
        builder.b("m6.v", true);
        builder.b("W5.B0", true);
        builder.b("T6.j", true);
        builder.b("C6.e", true);
        builder.b("K6.p", true);
        builder.b("Z6.b", true);
        // A new builder and a new dc.b_2 are made on each call, so two callers never share one
        // table.
        return new dc.b_2(builder.a());
    }

    // Builds a new SessionFactory on every call. Each one gets its own fresh EventType from
    // createSessionHelper, and both take a repository from userRepositoryProvider.
    public final SessionFactory createFactory() {
        // Java evaluates the arguments left to right, so userRepositoryProvider.get() runs once
        // here and once more inside createSessionHelper; whether both return one instance is up to
        // the provider.
        return new SessionFactory((UserRepository) appModule.userRepositoryProvider.get(), createSessionHelper());
    }

    // Builds a new help-topic source over this component's activity on every call.
    public final di.ActivityDependency createImageLoader() {
        return new di.ActivityDependency(activity);
    }

}
