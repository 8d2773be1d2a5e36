/*
 * Turns a requested view-model class into its position in viewModels and builds it through
 * ComponentProvider, using that position as the provider id. Each graph request gets its own
 * ViewModelFactory, made from the app module, the retained component and a SavedStateHandle read
 * from that request's creation extras, so no handle is shared between view models. Classes missing
 * from the list never touch the graph and are passed unchanged to the delegate, with the same
 * extras. MainApplication builds one of these for each viewModelFactory call, using the activity
 * component's module as the retained component.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import account.AccountViewModel
import app.profile.ProfileViewModel as AccountProfileViewModel
import app.account.UserViewModel as AccountUserViewModel
import almeza.AlmeZaViewModel
import alviza.AlviZaViewModel
import app.account.edit.EditDataViewModel
import app.badges.BadgesViewModel
import app.browse.ItemListViewModel
import app.charity.documents.CharityDocumentsViewModel
import app.checkout2.OnboardingViewModel
import app.checkout2.SessionViewModel
import app.checkout2.ViewModelHolder
import app.discover.cards.CareersViewModel
import app.favorites.FavoritesViewModel
import app.filter.FiltersViewModel
import app.flow.RatingQuestionsViewModel
import app.home.CharityHomeViewModel
import app.home.HomeViewModel
import app.locationpicker.LocationPickerViewModel
import app.login.flow.AnalyticsViewModel
import app.login.flow.SplashViewModel
import app.manufacturer.ManufacturerItemsViewModel
import app.navigation.MonthlyOrdersViewModel
import app.notifications.PushSettingsViewModel
import app.payment.cards.PaymentCardsViewModel
import app.postpurchase.PostPurchaseViewModel
import app.postpurchase.email.EmailPromptViewModel
import app.quarario.OrderViewModel
import app.quarario.QuaraRioOrderViewModel
import app.seltaria.SeltaRiaFavoritesViewModel
import app.seltaria.item.ItemDetailViewModel
import app.seltaria.list.SeltaRiaListViewModel
import app.serverselection.ServerSelectionViewModel
import app.settings.hiddenstores.HiddenStoresViewModel
import app.sharing.SharingViewModel
import app.storelogin.RecommendStoreViewModel
import app.storelogin.StoreOnboardingViewModel
import app.torlania.TorlaNiaViewModel
import app.ui.base.AppViewModel
import app.userreferral.InviteFriendsViewModel
import app.voucher.VoucherViewModel
import app.zenmelix.StoreViewModel
import app.zenmelix.ZenmeLixViewModel
import cards.DiscoverCardViewModel
import app.discover.cards.DiscoverViewModel
import app.charity.CharityItemViewModel
import app.charity2.CharityItemViewModel as CharityDetailViewModel
import charityorder.CharityOrderViewModel
import app.checkout2.CheckoutViewModel
import consent.ConsentViewModel
import d6.PhonePromptViewModel
import deeplink.DeepLinkViewModel
import app.discover.DiscoverViewModel as DiscoverScreenViewModel
import app.donation.ui.DonationViewModel
import dranonia.support.DranoNiaViewModel
import guest.GuestViewModel
import app.callbacks.ItemViewModel
import app.manufacturer.ItemViewModel as ManufacturerItemViewModel
import orders.OrderListViewModel
import app.profile2.ProfileViewModel as PrivacyProfileViewModel
import profile.ProfileHelper
import app.config.ProfileViewModel as SettingsProfileViewModel
import receipt.ReceiptViewModel
import reminder.ReminderViewModel
import remindersettings.ReminderSettingsViewModel
import settings.SettingsViewModel
import t6.ContactUsViewModel
import telvarex.TelvaRexViewModel
import app.user.UserViewModel
import usersettings.UserSettingsViewModel
import voucherclaimed.VoucherClaimedViewModel

/**
 * The view-model factory of the app's DI graph (what Hilt's view-model factory does for its
 * graph): a view model of the graph is built by its ComponentProvider, over a ViewModelFactory
 * holding the SavedStateHandle of the requesting activity or fragment; any other class goes to
 * [delegate].
 */
class GraphViewModelFactory(
    private val appModule: AppModule,
    private val retained: ServiceComponent,
    private val delegate: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked because T erases to ViewModel, so a provider id that yields the wrong
     * view-model class fails only where the caller uses the result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // indexOf compares Class objects by equality and returns the first match or -1. For
        // example, CheckoutViewModel is eighth in the list and gets id 7. A subclass of a listed
        // class does not match and falls through to the delegate.
        val providerId = viewModels.indexOf(modelClass)
        // Returning before createSavedStateHandle means delegate requests need no saved-state
        // owner keys in their extras.
        if (providerId < 0) return delegate.create(modelClass, extras)
        // createSavedStateHandle throws IllegalArgumentException when the extras lack the
        // saved-state registry owner or the view-model store owner. Graph view models must
        // therefore be requested with extras that carry both, as ComponentActivity and Fragment
        // supply by default.
        val component = ViewModelFactory(appModule, retained, extras.createSavedStateHandle())
        // A new ComponentProvider is made for each request, and the id alone chooses what get()
        // builds, so the list order and the provider's ids must change together.
        return ComponentProvider(appModule, component, providerId).get() as T
    }

    /**
     * The list is built once, when the companion loads. Inserting, removing or reordering an entry
     * shifts the id of every class after it. A class listed twice is only ever reached at its
     * first position.
     */
    companion object {
        /** The graph's view models, at their ComponentProvider ids. */
        val viewModels: List<Class<*>> = listOf(
        ReminderViewModel::class.java, BadgesViewModel::class.java, AppViewModel::class.java,
        DiscoverCardViewModel::class.java, ItemListViewModel::class.java,
        CareersViewModel::class.java, CharityDocumentsViewModel::class.java,
        CheckoutViewModel::class.java, DranoNiaViewModel::class.java,
        ContactUsViewModel::class.java, AccountViewModel::class.java,
        DiscoverScreenViewModel::class.java, CharityItemViewModel::class.java,
        CharityDetailViewModel::class.java, DonationViewModel::class.java,
        EditDataViewModel::class.java, EmailPromptViewModel::class.java,
        OnboardingViewModel::class.java, FiltersViewModel::class.java,
        SeltaRiaFavoritesViewModel::class.java, ItemDetailViewModel::class.java,
        FavoritesViewModel::class.java, ManufacturerItemsViewModel::class.java,
        SettingsProfileViewModel::class.java, ReceiptViewModel::class.java,
        HiddenStoresViewModel::class.java, CharityHomeViewModel::class.java,
        InviteFriendsViewModel::class.java, ItemViewModel::class.java,
        SessionViewModel::class.java, ProfileHelper::class.java,
        LocationPickerViewModel::class.java, AnalyticsViewModel::class.java,
        HomeViewModel::class.java, PrivacyProfileViewModel::class.java, GuestViewModel::class.java,
        ManufacturerItemViewModel::class.java, AlmeZaViewModel::class.java,
        TelvaRexViewModel::class.java, UserViewModel::class.java, DiscoverViewModel::class.java,
        UserSettingsViewModel::class.java, PushSettingsViewModel::class.java,
        ReminderSettingsViewModel::class.java, OrderListViewModel::class.java,
        CharityOrderViewModel::class.java, PaymentCardsViewModel::class.java,
        ViewModelHolder::class.java, PhonePromptViewModel::class.java,
        PostPurchaseViewModel::class.java, AlviZaViewModel::class.java,
        AccountProfileViewModel::class.java, AccountUserViewModel::class.java,
        SharingViewModel::class.java, RatingQuestionsViewModel::class.java,
        RecommendStoreViewModel::class.java, MonthlyOrdersViewModel::class.java,
        ServerSelectionViewModel::class.java, SettingsViewModel::class.java,
        OrderViewModel::class.java, TorlaNiaViewModel::class.java, SplashViewModel::class.java,
        StoreOnboardingViewModel::class.java, ZenmeLixViewModel::class.java,
        StoreViewModel::class.java, QuaraRioOrderViewModel::class.java,
        ConsentViewModel::class.java, VoucherClaimedViewModel::class.java,
        VoucherViewModel::class.java, DeepLinkViewModel::class.java,
        SeltaRiaListViewModel::class.java
        )
    }
}
