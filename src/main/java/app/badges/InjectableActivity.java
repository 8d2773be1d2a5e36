/*
 * Lets one abstract activity base serve many concrete screens through an int variant fixed in the
 * constructor. The constructor uses the variant to pick the single startup registration it
 * performs, and inject() later uses it to pick the component and activity types it casts to and
 * fills. Variants 1 to 23 and every unlisted value call e0_2.B with a listener number, while 24 to
 * 29 add a ContextListener. In inject(), generatedComponent() is cast to a screen-specific
 * component, this is cast to the matching activity subclass, and provider results from the shared
 * AppModule are copied into that activity's fields. The injected flag makes each inject() body run
 * at most once per instance.
 */
package app.badges;

import app.ui.base.BaseActivity;

import com.app.tgtg.activities.badges.BadgesActivity;
import com.app.tgtg.activities.charity.legacy.CharityDocumentsActivity;
import com.app.tgtg.activities.deeplink.DeepLinkActivity;
import com.app.tgtg.activities.donations.DonationActivity;
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity;
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity;
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity;
import com.app.tgtg.activities.helpdesk.HelpCenterActivity;
import com.app.tgtg.activities.itemview.ItemViewActivity;
import com.app.tgtg.activities.locationpicker.LocationPickerActivity;
import com.app.tgtg.activities.login.LoginActivity;
import com.app.tgtg.activities.login.email.EmailAccessActivity;
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity;
import com.app.tgtg.activities.login.onboarding.OnboardingActivity;
import com.app.tgtg.activities.login.optin.OptInActivity;
import com.app.tgtg.activities.login.terms.TermsAccessActivity;
import com.app.tgtg.activities.main.MainActivity;
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity;
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity;
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity;
import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity;
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity;
import com.app.tgtg.activities.storeview.StoreViewActivity;
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity;
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity;
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity;
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity;
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity;
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity;

import app.account.AccountDetailsComponent;
import app.account.edit.EditDataComponent;
import app.tracking.EventTrackingManager;
import app.data.impact.AuthSession;
import app.browsebuckets.BrowseBucketComponent;
import app.browsebuckets.ContextListener;
import app.callbacks.ItemViewComponent;
import app.charity.callbacks.CharityComponent;
import app.charity.documents.CharityDocumentsComponent;
import app.contactus.ContactUsComponent;
import app.contactus.autorefund.AutoRefundComponent;
import app.deeplink.DeepLinkComponent;
import app.di.ActivityComponent;
import app.di.AppModule;
import app.donation.ui.DonationComponent;
import app.seltaria.SeltaRiaFavoritesComponent;
import app.seltaria.item.SeltaRiaItemComponent;
import app.seltaria.list.SeltaRiaListComponent;
import app.helpcenter.HelpCenterComponent;
import app.home.HomeComponent;
import app.locationpicker.LocationPickerComponent;
import app.login.flow.LoginComponent;
import app.login.optin.OptInComponent;
import app.main.nav.ApplicationConfig;
import app.main.nav.ImpressionHelper;
import app.manufacturer.ManufacturerComponent;
import app.about.AboutComponent;
import app.orderview.manufacturer.AlmeZaComponent;
import app.postpurchase.PostPurchaseComponent;
import app.push.LocalNotificationManager;
import app.settings.SettingsComponent;
import app.zenmelix.ZenmeLixComponent;
import app.quarario.QuaraRioComponent;
import app.tracking.ActivityTracker;
import app.ui.support2.EmailAccessComponent;
import app.ui.support2.EmailCodeAccessComponent;
import onboarding.OnboardingComponent;
import login.terms.TermsAccessComponent;

import p.e0_2;

/**
 * A subclass must pass the variant that matches its own type, because inject() casts this to a
 * fixed activity class per variant; a mismatched pairing throws ClassCastException on the first
 * inject() call.
 */
public abstract class InjectableActivity extends BaseActivity {
    /**
     * Set once at construction. Values 0 to 28 each select one inject() branch, and every other
     * value, including 29 and negatives, reaches the EditDataActivity block at the end of
     * inject().
     */
    public final int variant;
    /**
     * Guard for inject(). It is false until a branch starts and is set true before any lookup, so
     * a second call does nothing and a call that throws partway is not retried.
     */
    public boolean injected;

    /**
     * Stores variant and resets injected before the switch, then performs exactly one registration
     * chosen by variant: either one call to e0_2.B or one added ContextListener.
     */
    public InjectableActivity(int variant) {
        super();
        this.variant = variant;
        this.injected = false;
        // Variants 1 to 23 do not map to variant plus a constant. Variant 1 gives 3, variant 11
        // gives 15 and variant 23 gives 29, because the numbers 5, 14, 21 and 28 are skipped.
        // Changing an entry changes what e0_2.B receives for that screen.
        switch (this.variant) {
            case 1: {
                int listenerVariant = 3;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 2: {
                int listenerVariant = 4;
                e0_2.B(this, listenerVariant);
                break;
            }
            // First skipped number: variant 3 passes 6, so no variant passes 5.
            case 3: {
                int listenerVariant = 6;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 4: {
                int listenerVariant = 7;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 5: {
                int listenerVariant = 8;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 6: {
                int listenerVariant = 9;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 7: {
                int listenerVariant = 10;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 8: {
                int listenerVariant = 11;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 9: {
                int listenerVariant = 12;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 10: {
                int listenerVariant = 13;
                e0_2.B(this, listenerVariant);
                break;
            }
            // Variant 11 passes 15; no variant ever passes 14.
            case 11: {
                int listenerVariant = 15;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 12: {
                int listenerVariant = 16;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 13: {
                int listenerVariant = 17;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 14: {
                int listenerVariant = 18;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 15: {
                int listenerVariant = 19;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 16: {
                int listenerVariant = 20;
                e0_2.B(this, listenerVariant);
                break;
            }
            // Variant 17 passes 22, which skips 21.
            case 17: {
                int listenerVariant = 22;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 18: {
                int listenerVariant = 23;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 19: {
                int listenerVariant = 24;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 20: {
                int listenerVariant = 25;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 21: {
                int listenerVariant = 26;
                e0_2.B(this, listenerVariant);
                break;
            }
            case 22: {
                int listenerVariant = 27;
                e0_2.B(this, listenerVariant);
                break;
            }
            // Variant 23 passes 29, which skips 28. It is the last variant sent to e0_2.B by an
            // explicit case.
            case 23: {
                int listenerVariant = 29;
                e0_2.B(this, listenerVariant);
                break;
            }
            // Variants 24 to 29 register a ContextListener instead, with an index equal to variant
            // minus 24; for example, 24 gives 0 and 27 gives 3.
            case 24: {
                ContextListener contextListener = new ContextListener(this, 0);
                this.addOnContextAvailableListener(contextListener);
                break;
            }
            case 25: {
                ContextListener contextListener = new ContextListener(this, 1);
                this.addOnContextAvailableListener(contextListener);
                break;
            }
            case 26: {
                ContextListener contextListener = new ContextListener(this, 2);
                this.addOnContextAvailableListener(contextListener);
                break;
            }
            case 27: {
                ContextListener contextListener = new ContextListener(this, 3);
                this.addOnContextAvailableListener(contextListener);
                break;
            }
            case 28: {
                ContextListener contextListener = new ContextListener(this, 4);
                this.addOnContextAvailableListener(contextListener);
                break;
            }
            // Variant 29 gives index 5. Since inject() has no case for 29, an instance built with
            // it is injected as EditDataActivity.
            case 29: {
                ContextListener contextListener = new ContextListener(this, 5);
                this.addOnContextAvailableListener(contextListener);
                break;
            }
            // Covers 0, negatives and values above 29. Each passes 2, a number that no explicit
            // case uses.
            default: {
                int listenerVariant = 2;
                e0_2.B(this, listenerVariant);
            }
        }
    }

    /**
     * Performs field injection for the screen chosen by variant. Each branch checks and sets
     * injected, casts generatedComponent() to that screen's component, reads its
     * ActivityComponent.appModule, and then assigns provider results to public fields of the
     * subclass. Every matched case returns, so only unmatched variants reach the code after the
     * switch.
     */
    @Override
    public final void inject() {
        // There is no default label, so values outside 0 to 28 fall out of the switch into the
        // EditDataActivity block below.
        switch (this.variant) {

            // Variant 0 pairs BadgesComponent with BadgesActivity; the constructor gave this
            // variant the default listener number 2.
            case 0: {
                if (!this.injected) {
                    // The flag is set before the casts. If a cast throws ClassCastException, the
                    // flag is already true and a later call skips this branch.
                    this.injected = true;
                    BadgesComponent badgesComponent = (BadgesComponent)this.generatedComponent();
                    BadgesActivity badgesActivity = (BadgesActivity)this;
                    // The component is cast to ActivityComponent to reach appModule, and the
                    // provider's result is cast to AuthSession; every branch fills tokenManager
                    // this way.
                    badgesActivity.tokenManager = (AuthSession)((ActivityComponent)badgesComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 1, which passed 3 to e0_2.B, injects CharityDocumentsActivity. Variants 1 to
            // 5, 7, 9 to 15, 22, 23 and 25 to 28, plus the trailing block, share variant 0's
            // shape: one component cast, one activity cast and only tokenManager set.
            case 1: {
                if (!this.injected) {
                    this.injected = true;
                    CharityDocumentsComponent charityDocumentsComponent = (CharityDocumentsComponent)this.generatedComponent();
                    CharityDocumentsActivity charityDocumentsActivity = (CharityDocumentsActivity)this;
                    charityDocumentsActivity.tokenManager = (AuthSession)((ActivityComponent)charityDocumentsComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 2, which passed 4 to e0_2.B, injects DeepLinkActivity.
            case 2: {
                if (!this.injected) {
                    this.injected = true;
                    DeepLinkComponent deepLinkComponent = (DeepLinkComponent)this.generatedComponent();
                    DeepLinkActivity deepLinkActivity = (DeepLinkActivity)this;
                    deepLinkActivity.tokenManager = (AuthSession)((ActivityComponent)deepLinkComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 3, which passed 6 to e0_2.B, injects DonationActivity.
            case 3: {
                if (!this.injected) {
                    this.injected = true;
                    DonationComponent donationComponent = (DonationComponent)this.generatedComponent();
                    DonationActivity donationActivity = (DonationActivity)this;
                    donationActivity.tokenManager = (AuthSession)((ActivityComponent)donationComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 4, which passed 7, injects SeltaRiaFavoritesListActivity.
            case 4: {
                if (!this.injected) {
                    this.injected = true;
                    SeltaRiaFavoritesComponent seltaRiaFavoritesComponent = (SeltaRiaFavoritesComponent)this.generatedComponent();
                    SeltaRiaFavoritesListActivity seltaRiaFavoritesListActivity = (SeltaRiaFavoritesListActivity)this;
                    seltaRiaFavoritesListActivity.tokenManager = (AuthSession)((ActivityComponent)seltaRiaFavoritesComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 5, which passed 8, injects SeltaRiaItemActivity.
            case 5: {
                if (!this.injected) {
                    this.injected = true;
                    SeltaRiaItemComponent seltaRiaItemComponent = (SeltaRiaItemComponent)this.generatedComponent();
                    SeltaRiaItemActivity seltaRiaItemActivity = (SeltaRiaItemActivity)this;
                    seltaRiaItemActivity.tokenManager = (AuthSession)((ActivityComponent)seltaRiaItemComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 6, which passed 9, pairs SeltaRiaListComponent with FlashSalesListActivity.
            // The cast checks the runtime activity class, so the differing names have no effect on
            // the code.
            case 6: {
                if (!this.injected) {
                    this.injected = true;
                    SeltaRiaListComponent seltaRiaListComponent = (SeltaRiaListComponent)this.generatedComponent();
                    FlashSalesListActivity seltaRiaListActivity = (FlashSalesListActivity)this;
                    // appModule is read once and reused for the three provider lookups in this
                    // branch.
                    AppModule appModule = ((ActivityComponent)seltaRiaListComponent).appModule;
                    seltaRiaListActivity.tokenManager = (AuthSession)appModule.tokenManagerProvider.get();
                    seltaRiaListActivity.impressionHelper = (ImpressionHelper)appModule.impressionHelperProvider.get();
                    EventTrackingManager eventTrackingManager = (EventTrackingManager)appModule.eventTrackingManagerProvider.get();
                }
                return;
            }
            // Variant 7, which passed 10, injects HelpCenterActivity.
            case 7: {
                if (!this.injected) {
                    this.injected = true;
                    HelpCenterComponent helpCenterComponent = (HelpCenterComponent)this.generatedComponent();
                    HelpCenterActivity helpCenterActivity = (HelpCenterActivity)this;
                    helpCenterActivity.tokenManager = (AuthSession)((ActivityComponent)helpCenterComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 8, which passed 11, keeps the ActivityComponent itself and not just
            // appModule, because tracker wraps activityComponent.activity and imageLoader comes
            // from createImageLoader().
            case 8: {
                if (!this.injected) {
                    this.injected = true;
                    ItemViewComponent itemViewComponent = (ItemViewComponent)this.generatedComponent();
                    ItemViewActivity itemViewActivity = (ItemViewActivity)this;
                    ActivityComponent activityComponent = (ActivityComponent)itemViewComponent;
                    AppModule appModule = activityComponent.appModule;
                    itemViewActivity.tokenManager = (AuthSession)appModule.tokenManagerProvider.get();
                    // The ImpressionHelper is stored in a field named stateHelper on this
                    // activity.
                    itemViewActivity.stateHelper = (ImpressionHelper)appModule.impressionHelperProvider.get();
                    // The tracker is built here rather than taken from a provider. With the
                    // injected guard, that means one tracker per activity instance.
                    itemViewActivity.tracker = new ActivityTracker(activityComponent.activity);
                    EventTrackingManager eventTrackingManager = (EventTrackingManager)appModule.eventTrackingManagerProvider.get();
                    itemViewActivity.imageLoader = activityComponent.createImageLoader();
                }
                return;
            }
            // Variant 9, which passed 12, injects LocationPickerActivity.
            case 9: {
                if (!this.injected) {
                    this.injected = true;
                    LocationPickerComponent locationPickerComponent = (LocationPickerComponent)this.generatedComponent();
                    LocationPickerActivity locationPickerActivity = (LocationPickerActivity)this;
                    locationPickerActivity.tokenManager = (AuthSession)((ActivityComponent)locationPickerComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 10, which passed 13, injects LoginActivity.
            case 10: {
                if (!this.injected) {
                    this.injected = true;
                    LoginComponent loginComponent = (LoginComponent)this.generatedComponent();
                    LoginActivity loginActivity = (LoginActivity)this;
                    loginActivity.tokenManager = (AuthSession)((ActivityComponent)loginComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 11, which passed 15, injects EmailAccessActivity.
            case 11: {
                if (!this.injected) {
                    this.injected = true;
                    EmailAccessComponent emailAccessComponent = (EmailAccessComponent)this.generatedComponent();
                    EmailAccessActivity emailAccessActivity = (EmailAccessActivity)this;
                    emailAccessActivity.tokenManager = (AuthSession)((ActivityComponent)emailAccessComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 12, which passed 16, injects EmailCodeAccessActivity.
            case 12: {
                if (!this.injected) {
                    this.injected = true;
                    EmailCodeAccessComponent emailCodeAccessComponent = (EmailCodeAccessComponent)this.generatedComponent();
                    EmailCodeAccessActivity emailCodeAccessActivity = (EmailCodeAccessActivity)this;
                    emailCodeAccessActivity.tokenManager = (AuthSession)((ActivityComponent)emailCodeAccessComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 13, which passed 17, injects OnboardingActivity.
            case 13: {
                if (!this.injected) {
                    this.injected = true;
                    OnboardingComponent onboardingComponent = (OnboardingComponent)this.generatedComponent();
                    OnboardingActivity onboardingActivity = (OnboardingActivity)this;
                    onboardingActivity.tokenManager = (AuthSession)((ActivityComponent)onboardingComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 14, which passed 18, injects OptInActivity.
            case 14: {
                if (!this.injected) {
                    this.injected = true;
                    OptInComponent optInComponent = (OptInComponent)this.generatedComponent();
                    OptInActivity optInActivity = (OptInActivity)this;
                    optInActivity.tokenManager = (AuthSession)((ActivityComponent)optInComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 15, which passed 19, injects TermsAccessActivity.
            case 15: {
                if (!this.injected) {
                    this.injected = true;
                    TermsAccessComponent termsAccessComponent = (TermsAccessComponent)this.generatedComponent();
                    TermsAccessActivity termsAccessActivity = (TermsAccessActivity)this;
                    termsAccessActivity.tokenManager = (AuthSession)((ActivityComponent)termsAccessComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 16, which passed 20, pairs HomeComponent with MainActivity. It is the only
            // branch that reads applicationConfigProvider.
            case 16: {
                if (!this.injected) {
                    this.injected = true;
                    HomeComponent homeComponent = (HomeComponent)this.generatedComponent();
                    MainActivity mainActivity = (MainActivity)this;
                    AppModule appModule = ((ActivityComponent)homeComponent).appModule;
                    mainActivity.tokenManager = (AuthSession)appModule.tokenManagerProvider.get();
                    mainActivity.applicationConfig = (ApplicationConfig)appModule.applicationConfigProvider.get();
                }
                return;
            }
            // Variant 17, which passed 22, pairs ManufacturerComponent with
            // ManufacturerItemDetailsActivity.
            case 17: {
                if (!this.injected) {
                    this.injected = true;
                    ManufacturerComponent manufacturerComponent = (ManufacturerComponent)this.generatedComponent();
                    ManufacturerItemDetailsActivity manufacturerItemDetailsActivity = (ManufacturerItemDetailsActivity)this;
                    ActivityComponent activityComponent = (ActivityComponent)manufacturerComponent;
                    manufacturerItemDetailsActivity.tokenManager = (AuthSession)activityComponent.appModule.tokenManagerProvider.get();
                    // This activity stores its ActivityTracker, built from the component's
                    // activity, in a field named analyticsTracker.
                    manufacturerItemDetailsActivity.analyticsTracker = new ActivityTracker(activityComponent.activity);
                }
                return;
            }
            // Variant 18, which passed 23, pairs AboutComponent with ManufacturerAboutActivity.
            case 18: {
                if (!this.injected) {
                    this.injected = true;
                    AboutComponent aboutComponent = (AboutComponent)this.generatedComponent();
                    // The activity is held as BaseActivity, so tokenManager must be declared on
                    // BaseActivity or a supertype; the cast still checks that the runtime type is
                    // ManufacturerAboutActivity.
                    BaseActivity manufacturerAboutActivity = (ManufacturerAboutActivity)this;
                    AppModule appModule = ((ActivityComponent)aboutComponent).appModule;
                    manufacturerAboutActivity.tokenManager = (AuthSession)appModule.tokenManagerProvider.get();
                    EventTrackingManager eventTrackingManager = (EventTrackingManager)appModule.eventTrackingManagerProvider.get();
                }
                return;
            }
            // Variant 19, which passed 24, pairs CharityComponent with CharityOrderActivity.
            case 19: {
                if (!this.injected) {
                    this.injected = true;
                    CharityComponent charityComponent = (CharityComponent)this.generatedComponent();
                    CharityOrderActivity charityOrderActivity = (CharityOrderActivity)this;
                    ActivityComponent activityComponent = (ActivityComponent)charityComponent;
                    AppModule appModule = activityComponent.appModule;
                    charityOrderActivity.tokenManager = (AuthSession)appModule.tokenManagerProvider.get();
                    // Field names here do not follow their sources: helpDeskConstant receives
                    // createImageLoader() and tracker receives the LocalNotificationManager. Go by
                    // the right-hand side when changing them.
                    charityOrderActivity.helpDeskConstant = activityComponent.createImageLoader();
                    charityOrderActivity.tracker = (LocalNotificationManager)appModule.localNotificationManagerProvider.get();
                }
                return;
            }
            // Variant 20, which passed 25, pairs AlmeZaComponent with AlmeZaActivity.
            case 20: {
                if (!this.injected) {
                    this.injected = true;
                    AlmeZaComponent almeZaComponent = (AlmeZaComponent)this.generatedComponent();
                    AlmeZaActivity almeZaActivity = (AlmeZaActivity)this;
                    ActivityComponent activityComponent = (ActivityComponent)almeZaComponent;
                    almeZaActivity.tokenManager = (AuthSession)activityComponent.appModule.tokenManagerProvider.get();
                    // AlmeZaActivity stores the createImageLoader() result in cachedResult.
                    almeZaActivity.cachedResult = activityComponent.createImageLoader();
                }
                return;
            }
            // Variant 21, which passed 26, pairs QuaraRioComponent with SurpriseBagOrderActivity.
            // This branch and variant 8 each set four fields.
            case 21: {
                if (!this.injected) {
                    this.injected = true;
                    QuaraRioComponent quaraRioComponent = (QuaraRioComponent)this.generatedComponent();
                    SurpriseBagOrderActivity quaraRioOrderActivity = (SurpriseBagOrderActivity)this;
                    ActivityComponent activityComponent = (ActivityComponent)quaraRioComponent;
                    AppModule appModule = activityComponent.appModule;
                    quaraRioOrderActivity.tokenManager = (AuthSession)appModule.tokenManagerProvider.get();
                    quaraRioOrderActivity.imageLoader = activityComponent.createImageLoader();
                    quaraRioOrderActivity.localNotificationManager = (LocalNotificationManager)appModule.localNotificationManagerProvider.get();
                    // A new ActivityTracker is built on each injection, as in variant 8.
                    quaraRioOrderActivity.tracker = new ActivityTracker(activityComponent.activity);
                }
                return;
            }
            // Variant 22, which passed 27, injects PostPurchaseActivity.
            case 22: {
                if (!this.injected) {
                    this.injected = true;
                    PostPurchaseComponent postPurchaseComponent = (PostPurchaseComponent)this.generatedComponent();
                    PostPurchaseActivity postPurchaseActivity = (PostPurchaseActivity)this;
                    postPurchaseActivity.tokenManager = (AuthSession)((ActivityComponent)postPurchaseComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 23, which passed 29, pairs ZenmeLixComponent with StoreViewActivity in a
            // token-only branch.
            case 23: {
                if (!this.injected) {
                    this.injected = true;
                    ZenmeLixComponent zenmeLixComponent = (ZenmeLixComponent)this.generatedComponent();
                    StoreViewActivity storeViewActivity = (StoreViewActivity)this;
                    storeViewActivity.tokenManager = (AuthSession)((ActivityComponent)zenmeLixComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 24, the first ContextListener variant (index 0), injects
            // BrowseBucketActivity.
            case 24: {
                if (!this.injected) {
                    this.injected = true;
                    BrowseBucketComponent browseBucketComponent = (BrowseBucketComponent)this.generatedComponent();
                    BrowseBucketActivity browseBucketActivity = (BrowseBucketActivity)this;
                    AppModule appModule = ((ActivityComponent)browseBucketComponent).appModule;
                    browseBucketActivity.tokenManager = (AuthSession)appModule.tokenManagerProvider.get();
                    // This branch uses the same two providers as the variant 6 branch, without its
                    // eventTrackingManagerProvider read.
                    browseBucketActivity.impressionHelper = (ImpressionHelper)appModule.impressionHelperProvider.get();
                }
                return;
            }
            // Variant 25, ContextListener index 1, injects ContactUsActivity.
            case 25: {
                if (!this.injected) {
                    this.injected = true;
                    ContactUsComponent contactUsComponent = (ContactUsComponent)this.generatedComponent();
                    ContactUsActivity contactUsActivity = (ContactUsActivity)this;
                    contactUsActivity.tokenManager = (AuthSession)((ActivityComponent)contactUsComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 26, ContextListener index 2, injects AutoRefundActivity.
            case 26: {
                if (!this.injected) {
                    this.injected = true;
                    AutoRefundComponent autoRefundComponent = (AutoRefundComponent)this.generatedComponent();
                    AutoRefundActivity autoRefundActivity = (AutoRefundActivity)this;
                    autoRefundActivity.tokenManager = (AuthSession)((ActivityComponent)autoRefundComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 27, ContextListener index 3, injects SettingsActivity.
            case 27: {
                if (!this.injected) {
                    this.injected = true;
                    SettingsComponent settingsComponent = (SettingsComponent)this.generatedComponent();
                    SettingsActivity settingsActivity = (SettingsActivity)this;
                    settingsActivity.tokenManager = (AuthSession)((ActivityComponent)settingsComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
            // Variant 28, ContextListener index 4, is the last explicit case.
            case 28: {
                if (!this.injected) {
                    this.injected = true;
                    AccountDetailsComponent accountDetailsComponent = (AccountDetailsComponent)this.generatedComponent();
                    AccountDetailsActivity accountDetailsActivity = (AccountDetailsActivity)this;
                    accountDetailsActivity.tokenManager = (AuthSession)((ActivityComponent)accountDetailsComponent).appModule.tokenManagerProvider.get();
                }
                return;
            }
        }
        // Reached by 29 and any value outside 0 to 28. It binds EditDataComponent to
        // EditDataActivity with the same once-only guard and token-only injection.
        if (!this.injected) {
            this.injected = true;
            EditDataComponent editDataComponent = (EditDataComponent)this.generatedComponent();
            EditDataActivity editDataActivity = (EditDataActivity)this;
            editDataActivity.tokenManager = (AuthSession)((ActivityComponent)editDataComponent).appModule.tokenManagerProvider.get();
        }
    }

}
