/*
 * Per-fragment dependency object that stands in for the fragment injector interfaces and the
 * checkout, discover and UI helper types it implements. It keeps only the AppModule and the
 * ActivityComponent passed in, so each fragment component reaches activity-level state through the
 * activity component it was built from, and that component must exist first.
 */
package app.di;

import app.account.details.AccountDetailsFragmentInjector;
import app.browse2.BrowseFragmentInjector;
import app.categories.CategoriesFragmentInjector;
import app.checkout.address.CheckoutAddressFragmentInjector;
import app.config.ConfigFragmentInjector;
import app.discover.EventType;
import app.discover.FlowUtils;
import app.ralvanix.RalvaNixFragmentInjector;
import app.faq.FaqFragmentInjector;
import app.favorites.list.FavoritesListFragmentInjector;
import app.feedback.FeedbackFragmentInjector;
import app.filter.FilterFragmentInjector;
import app.locationpicker.LocationPickerFragmentInjector;
import app.manufacturer.ManufacturerFragmentInjector;
import app.map.store.StoreMapFragmentInjector;
import app.nearby.NearbyFragmentInjector;
import app.onboarding.OnboardingFragmentInjector;
import app.payment.CheckoutFragmentFactory;
import app.payment.PaymentFragmentInjector;
import app.pickup.PickupFragmentInjector;
import app.postpurchase.email.PostPurchaseEmailFragmentInjector;
import app.profile.ProfileFragmentInjector;
import app.purchase.PurchaseFragmentInjector;
import app.serverselection.ServerSelectionFragmentInjector;
import app.settings.SettingsFragmentInjector;
import app.sharing.SharingFragmentInjector;
import app.signup.SignupFragmentInjector;
import app.sorting.SortingFragmentInjector;
import app.store.StoreFragmentInjector;
import app.storelogin.StoreLoginFragmentInjector;
import app.zenmelix.ZenmeLixFragmentInjector;
import app.ui2.CheckoutViewModel;
import app.ui2.UiFragmentInjector;
import app.webview.WebViewFragmentInjector;
import login.terms.TermsFragmentInjector;

/**
 * The EventType and FlowUtils implemented here come from app.discover and CheckoutViewModel from
 * app.ui2, while ActivityComponent implements the app.main.nav EventType and the app.manufacturer
 * CheckoutViewModel, and FeatureComponent the app.ui2 FlowUtils: same simple names, different
 * types.
 */
public final class FragmentComponent implements
        CheckoutFragmentFactory, PaymentFragmentInjector, FilterFragmentInjector, CategoriesFragmentInjector,
        NearbyFragmentInjector, PickupFragmentInjector, LocationPickerFragmentInjector, SignupFragmentInjector,
        OnboardingFragmentInjector, TermsFragmentInjector, BrowseFragmentInjector, StoreMapFragmentInjector,
        StoreFragmentInjector, EventType, FlowUtils, FavoritesListFragmentInjector, ManufacturerFragmentInjector,
        WebViewFragmentInjector, ConfigFragmentInjector, ProfileFragmentInjector, PostPurchaseEmailFragmentInjector,
        RalvaNixFragmentInjector, SettingsFragmentInjector, FeedbackFragmentInjector, FaqFragmentInjector,
        PurchaseFragmentInjector, SharingFragmentInjector, SortingFragmentInjector, ZenmeLixFragmentInjector,
        AccountDetailsFragmentInjector, StoreLoginFragmentInjector, UiFragmentInjector, CheckoutViewModel,
        ServerSelectionFragmentInjector, CheckoutAddressFragmentInjector, Zb.b_2, cc.a_2 {
    /**
     * This is the same AppModule the owning ActivityComponent holds only if the caller passes the
     * same one; nothing here checks that.
     */
    public final AppModule appComponent;
    public final ActivityComponent activityComponent;

    /**
     * The references are stored as given with no null checks, so a null activityComponent only
     * surfaces where a caller dereferences the field.
     */
    public FragmentComponent(AppModule appModule, ServiceComponent activityModule, ActivityComponent activityComponent) {
        this.appComponent = appModule;
        this.activityComponent = activityComponent;
    }
}
