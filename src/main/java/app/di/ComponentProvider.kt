/*
 * Builds one view model, or a helper object, for an integer id and returns it as Any. Every
 * constructor argument comes from one of four places: a provider field on the AppModule injector,
 * a static factory on AppModule or ViewModelFactory, the factory's owner value, or an object built
 * right there in the branch. Provider results are typed loosely and cast to the parameter type, so
 * a provider bound to the wrong type fails with ClassCastException only when its id is requested.
 * Each call to get runs a constructor, so callers always receive a new outer object, while sharing
 * of the dependencies depends on the providers. Id 66 also reads and may write an app setting
 * before it builds its result.
 */
package app.di

import account.AccountViewModel
import app.profile.ProfileViewModel as AccountProfileViewModel
import app.account.UserViewModel as AccountUserViewModel
import app.api.ApiService
import app.badges.BadgesViewModel
import cards.DiscoverCardViewModel
import app.discover.cards.CareersViewModel
import app.discover.cards.DiscoverViewModel
import app.charity.CharityItemViewModel
import app.charity2.CharityItemViewModel as CharityDetailViewModel
import charityorder.CharityOrderViewModel
import app.checkout2.CheckoutViewModel
import app.checkout2.OnboardingViewModel
import app.checkout2.SessionViewModel
import app.checkout2.ViewModelHolder
import checks.ProvisionChecks
import consent.ConsentViewModel
import t6.ContactUsViewModel
import contexts.ApplicationContexts
import app.main.nav.ApplicationConfig
import app.main.nav.Cryptographer
import app.main.nav.ImpressionHelper
import data.ImpactTracker
import app.data.impact.LocationProvider
import app.data.impact.PreferenceMigrator
import app.data.impact.SearchFilterStore
import deeplink.DeepLinkViewModel
import app.discover.DiscoverViewModel as DiscoverScreenViewModel
import app.charity.documents.CharityDocumentsViewModel
import app.charity.documents.CharityFileRepository
import app.donation.ui.DonationViewModel
import app.account.edit.EditDataViewModel
import app.postpurchase.email.EmailPromptViewModel
import experiments.UserExperimentHelper
import app.favorites.FavoritesViewModel
import app.filter.FiltersViewModel
import app.seltaria.SeltaRiaFavoritesViewModel
import guest.GuestViewModel
import app.settings.hiddenstores.HiddenStoresViewModel
import app.home.CharityHomeViewModel
import app.home.HomeViewModel
import dranonia.support.DranoNiaViewModel
import inject.InstanceProvider
import app.userreferral.InviteFriendsViewModel
import app.callbacks.ItemViewModel
import app.seltaria.item.ItemDetailViewModel
import app.seltaria.list.SeltaRiaListViewModel
import app.browse.ItemListViewModel
import java.util.UUID
import app.locationpicker.LocationPickerViewModel
import app.login.flow.AnalyticsViewModel
import app.login.flow.SplashViewModel
import app.ui.base.AppViewModel
import app.manufacturer.ItemViewModel as ManufacturerItemViewModel
import app.manufacturer.ManufacturerItemsViewModel
import almeza.AlmeZaViewModel
import app.navigation.MonthlyOrdersViewModel
import app.push.LocalNotificationManager
import app.quarario.OrderViewModel
import app.quarario.QuaraRioOrderViewModel
import orders.OrderListViewModel
import app.order.OrderRepository
import app.payment.cards.PaymentCardsViewModel
import d6.PhonePromptViewModel
import app.postpurchase.PostPurchaseViewModel
import app.profile2.ProfileViewModel as PrivacyProfileViewModel
import alviza.AlviZaViewModel
import profile.ProfileHelper
import app.config.ProfileViewModel as SettingsProfileViewModel
import app.notifications.PushSettingsViewModel
import app.flow.RatingQuestionsViewModel
import receipt.ReceiptViewModel
import reminder.ReminderViewModel
import remindersettings.ReminderSettingsViewModel
import remoteconfig.RemoteConfig
import app.auth.AppRepository
import app.auth.AppStartRepository
import app.auth.AuthRepository
import app.auth.BadgeRepository
import app.auth.CharityRepository
import app.auth.DiscoverRepository
import repository.EnumMappings
import app.auth.EventRepository
import app.auth.FavoritesRepository
import app.auth.InvitationRepository
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.auth.LocationRepository
import app.auth.ProfileRepository
import app.auth.Reminder
import app.auth.ServiceCache
import app.auth.TorlaNiaRepository
import app.auth.UserRepository
import app.auth.VoucherRepository
import app.torlania.TorlaNiaViewModel
import telvarex.TelvaRexViewModel
import scope.ApplicationScope
import app.serverselection.ServerSelectionViewModel
import settings.SettingsViewModel
import app.sharing.SharingViewModel
import app.zenmelix.ZenmeLixViewModel
import app.zenmelix.StoreViewModel
import app.storelogin.RecommendStoreViewModel
import app.storelogin.StoreOnboardingViewModel
import app.tracking.EventTrackingManager
import app.user.UserViewModel
import usersettings.UserSettingsViewModel
import app.voucher.VoucherViewModel
import voucherclaimed.VoucherClaimedViewModel
import app.evdebex.FavouriteWidgetScheduler

// Creates the view model or helper selected by providerId.
class ComponentProvider(
    val injector: AppModule,
    val module: ViewModelFactory,
    val providerId: Int,
) : InstanceProvider<Any> {
    /**
     * The only entry point: the selected branch runs its constructor and returns at once. The
     * result is typed Any, so the caller casts it. For example, providerId 2 yields an
     * AppViewModel whose appRepository comes from injector.appRepositoryProvider.
     */
    override fun get(): Any {
        // Each branch ends in a return, so control passes below the when only for an id that no
        // branch matches. New ids must keep this return-per-branch shape, or they would fall
        // through to the error below.
        when (providerId) {
            // Besides the provider-backed repositories, this model receives the factory's owner
            // value as handle and an order DAO from the static AppModule.orderDao(injector) call
            // rather than from a provider field.
            0 -> return ReminderViewModel(
                handle = module.owner,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                reminderRepository = injector.reminderProvider.get() as Reminder,
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                orderDao = AppModule.orderDao(injector),
            )
            // Reads AppSettingsCache through its fully qualified name, because that type is not
            // imported at the top. The location, store and widget arguments come from the shared
            // location, discover and widget-scheduler providers.
            1 -> return BadgesViewModel(
                handle = module.owner,
                badgeRepository = injector.badgeRepositoryProvider.get() as BadgeRepository,
                deviceLocationRepository = injector.locationProviderProvider.get() as LocationProvider,
                storeRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                widgetScheduler = injector.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                appSettings = injector.appSettingsCacheProvider.get() as app.data.impact.AppSettingsCache,
            )
            // The smallest case, with a single dependency from the app repository provider.
            2 -> return AppViewModel(
                appRepository = injector.appRepositoryProvider.get() as AppRepository,
            )
            // The parameter named favoritesRepository is filled from eventRepositoryProvider, not
            // from favoritesRepositoryProvider. The constructor receives whatever that provider
            // returns, cast to EventRepository.
            3 -> return DiscoverCardViewModel(
                repository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                favoritesRepository = injector.eventRepositoryProvider.get() as EventRepository,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                widgetScheduler = injector.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler,
            )
            // This list model needs both the event repository and the favorites repository, plus
            // the experiment manager from the static AppModule.experimentManager(injector) call.
            4 -> return ItemListViewModel(
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                locationManager = injector.locationProviderProvider.get() as LocationProvider,
                eventRepository = injector.eventRepositoryProvider.get() as EventRepository,
                filtersRepository = injector.searchFilterStoreProvider.get() as SearchFilterStore,
                experimentManager = AppModule.experimentManager(injector),
                favoritesRepository = injector.favoritesRepositoryProvider.get() as FavoritesRepository,
                favouriteWidgetRepository = injector.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler,
            )
            // Needs only the user repository.
            5 -> return CareersViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
            )
            // CharityFileRepository is constructed here on every call, so each
            // CharityDocumentsViewModel gets its own instance. Its context comes from
            // module.moduleComponent, not from injector.
            6 -> return CharityDocumentsViewModel(
                state = module.owner,
                repository = CharityFileRepository(
                    module.moduleComponent.contextProvider.context.apply {
                        // apply hands the same context on unchanged, so
                        // ProvisionChecks.requireNonNull runs on it before the repository
                        // constructor receives it.
                        ProvisionChecks.requireNonNull(this)
                    },
                ),
            )
            // authRepository and mappingRepository are both read from userRepositoryProvider. The
            // payment repository comes from the static ViewModelFactory.paymentRepository(module),
            // so it is resolved against the factory rather than the injector.
            7 -> return CheckoutViewModel(
                handle = module.owner,
                authRepository = injector.userRepositoryProvider.get() as UserRepository,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                paymentRepository = ViewModelFactory.paymentRepository(module),
                mappingRepository = injector.userRepositoryProvider.get() as UserRepository,
            )
            // Two dependencies, user repository and event tracking, both taken from injector
            // providers.
            8 -> return DranoNiaViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // The application is derived from the injector's context through
            // ApplicationContexts.getApplication. It then passes through the same requireNonNull
            // check before the constructor receives it.
            9 -> return ContactUsViewModel(
                application = ApplicationContexts.getApplication(injector.contextProvider.context).apply {
                    // apply returns the application itself, so this check does not change the
                    // argument.
                    ProvisionChecks.requireNonNull(this)
                },
                handle = module.owner,
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                orderDao = AppModule.orderDao(injector),
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                reminderRepository = injector.reminderProvider.get() as Reminder,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                appRepository = injector.appRepositoryProvider.get() as AppRepository,
            )
            // Needs only user data and analytics.
            10 -> return AccountViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // Imported under the alias DiscoverScreenViewModel, because a different
            // DiscoverViewModel class is also imported and is built under id 40.
            11 -> return DiscoverScreenViewModel(
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                eventRepository = injector.eventRepositoryProvider.get() as EventRepository,
                filtersRepository = injector.searchFilterStoreProvider.get() as SearchFilterStore,
                favouriteWidgetRepository = injector.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler,
            )
            // The owner value is passed here under the name savedStateHandle. Other branches pass
            // the same value as handle, state or savedState, depending on the constructor.
            12 -> return CharityItemViewModel(
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                savedStateHandle = module.owner,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // CharityDetailViewModel is the alias for the CharityItemViewModel class from the
            // charity2 package. It is a separate class from the one built under id 12, and it also
            // takes an impression helper.
            13 -> return CharityDetailViewModel(
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                savedStateHandle = module.owner,
                eventRepository = injector.eventRepositoryProvider.get() as EventRepository,
                impressionHelper = injector.impressionHelperProvider.get() as ImpressionHelper,
            )
            // Talks to ApiService directly and gets its payment repository from
            // ViewModelFactory.paymentRepository(module), like the checkout branches.
            14 -> return DonationViewModel(
                apiService = injector.apiServiceProvider.get() as ApiService,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                paymentRepository = ViewModelFactory.paymentRepository(module),
            )
            // Combines user, app and discover repositories with the owner value passed as handle.
            15 -> return EditDataViewModel(
                handle = module.owner,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                appRepository = injector.appRepositoryProvider.get() as AppRepository,
                storeRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
            )
            // Needs only tracking and the API service.
            16 -> return EmailPromptViewModel(
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                apiService = injector.apiServiceProvider.get() as ApiService,
            )
            // Same source for the payment repository as id 7, plus the experiment manager from
            // AppModule.
            17 -> return OnboardingViewModel(
                state = module.owner,
                userRepo = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                repository = ViewModelFactory.paymentRepository(module),
                experimentManager = AppModule.experimentManager(injector),
            )
            // Reads and writes search filters through the SearchFilterStore provider.
            18 -> return FiltersViewModel(
                filtersRepository = injector.searchFilterStoreProvider.get() as SearchFilterStore,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // Single dependency on the discover repository.
            19 -> return SeltaRiaFavoritesViewModel(
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
            )
            // Detail screen: the owner value is passed as savedStateHandle, alongside location,
            // event and impression dependencies.
            20 -> return ItemDetailViewModel(
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                savedStateHandle = module.owner,
                locationManager = injector.locationProviderProvider.get() as LocationProvider,
                eventRepository = injector.eventRepositoryProvider.get() as EventRepository,
                impressionHelper = injector.impressionHelperProvider.get() as ImpressionHelper,
            )
            // Combines favorites data with the widget scheduler.
            21 -> return FavoritesViewModel(
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                favoritesRepository = injector.favoritesRepositoryProvider.get() as FavoritesRepository,
                eventRepository = injector.eventRepositoryProvider.get() as EventRepository,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                favouriteWidgetRepository = injector.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler,
            )
            // ManufacturerItemsViewModel takes ApiService in addition to the discover repository,
            // and an experiment manager from AppModule.
            22 -> return ManufacturerItemsViewModel(
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                eventRepository = injector.eventRepositoryProvider.get() as EventRepository,
                apiService = injector.apiServiceProvider.get() as ApiService,
                experimentManager = AppModule.experimentManager(injector),
            )
            // SettingsProfileViewModel is the alias for the ProfileViewModel class in app.config.
            // Ids 34 and 51 build different ProfileViewModel classes under other aliases.
            23 -> return SettingsProfileViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                favouriteWidgetRepository = injector.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler,
            )
            // UserExperimentHelper is built fresh here from module.moduleComponent's user
            // repository provider and AppModule.experimentManager(module.moduleComponent). The
            // other arguments come from injector.
            24 -> return ReceiptViewModel(
                handle = module.owner,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                experimentHelper = UserExperimentHelper(
                    module.moduleComponent.userRepositoryProvider.get() as UserRepository,
                    AppModule.experimentManager(module.moduleComponent),
                ),
            )
            // Single dependency on the discover repository.
            25 -> return HiddenStoresViewModel(
                discoverRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
            )
            // The only branch that uses charityRepositoryProvider.
            26 -> return CharityHomeViewModel(
                charityRepository = injector.charityRepositoryProvider.get() as CharityRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // Referral screen: owner value plus user and tracking dependencies.
            27 -> return InviteFriendsViewModel(
                savedStateHandle = module.owner,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // The branch with the most wiring besides id 65. It builds a fresh
            // CharityFileRepository and pulls the payment repository from ViewModelFactory.
            28 -> return ItemViewModel(
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                savedStateHandle = module.owner,
                locationManager = injector.locationProviderProvider.get() as LocationProvider,
                favouriteWidgetRepository = injector.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler,
                charityRepository = CharityFileRepository(
                    module.moduleComponent.contextProvider.context.apply {
                        // Same pass-through null check as in the other CharityFileRepository
                        // branches; apply returns the context unchanged.
                        ProvisionChecks.requireNonNull(this)
                    },
                ),
                paymentRepository = ViewModelFactory.paymentRepository(module),
                eventRepository = injector.eventRepositoryProvider.get() as EventRepository,
                impressionHelper = injector.impressionHelperProvider.get() as ImpressionHelper,
            )
            // A new Cryptographer is created for each SessionViewModel, so no instance is shared
            // between models built by this class.
            29 -> return SessionViewModel(
                application = ApplicationContexts.getApplication(injector.contextProvider.context).apply {
                    // The application goes through the same ApplicationContexts lookup and null
                    // check as in id 9.
                    ProvisionChecks.requireNonNull(this)
                },
                savedStateHandle = module.owner,
                repository = ViewModelFactory.paymentRepository(module),
                cryptography = Cryptographer(),
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                experimentManager = AppModule.experimentManager(injector),
            )
            // This is the one id that returns a plain helper rather than a view model.
            30 -> {
                // The repository is read into a local first, so the apply block below can assign
                // it without name confusion with the property of the same name.
                val userRepository = injector.userRepositoryProvider.get() as UserRepository
                injector.eventTrackingManagerProvider.get() as EventTrackingManager
                // ProfileHelper has a no-argument constructor. Its userRepository is set through
                // apply, so the object returned already holds the repository.
                return ProfileHelper().apply {
                    this.userRepository = userRepository
                }
            }
            // A new LocationRepository is built around the ApiService from module.moduleComponent.
            // The user, location and tracking arguments come from injector.
            31 -> return LocationPickerViewModel(
                locationRepository = LocationRepository(
                    module.moduleComponent.apiServiceProvider.get() as ApiService,
                ),
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                locationManager = injector.locationProviderProvider.get() as LocationProvider,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // Its workManager comes from the static AppModule.workScheduler(injector), and it also
            // draws on the impact tracker, the auth repository and the app-start repository.
            32 -> return AnalyticsViewModel(
                locationRepository = injector.locationProviderProvider.get() as LocationProvider,
                authRepository = injector.authRepositoryProvider.get() as AuthRepository,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                appRepository = injector.appRepositoryProvider.get() as AppRepository,
                appStartRepository = injector.appStartRepositoryProvider.get() as AppStartRepository,
                workManager = AppModule.workScheduler(injector),
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                impactTracker = injector.impactTrackerProvider.get() as ImpactTracker,
                experimentManager = AppModule.experimentManager(injector),
            )
            // The branch with the most provider-backed arguments after id 65. The notification
            // manager comes from the static AppModule.provideNotificationManager, and the profile
            // DataStore is cast to DataStore<Preferences>.
            33 -> return HomeViewModel(
                appRepository = injector.appRepositoryProvider.get() as AppRepository,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                invitationRepository = injector.invitationRepositoryProvider.get() as InvitationRepository,
                locationManager = injector.locationProviderProvider.get() as LocationProvider,
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                notificationManagerCompat = AppModule.provideNotificationManager(injector),
                experimentManager = AppModule.experimentManager(injector),
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                filtersRepository = injector.searchFilterStoreProvider.get() as SearchFilterStore,
                favouriteWidgetRepository = injector.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler,
                profileRepository = injector.profileRepositoryProvider.get() as ProfileRepository,
                hasBeenSeenDataStore = injector.profileDataStoreProvider.get() as DataStore<Preferences>,
            )
            // PrivacyProfileViewModel is the alias for the ProfileViewModel class in app.profile2.
            // It needs the auth, profile and TorlaNia repositories.
            34 -> return PrivacyProfileViewModel(
                savedStateHandle = module.owner,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                authRepository = injector.authRepositoryProvider.get() as AuthRepository,
                favouriteWidgetRepository = injector.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler,
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                profileRepository = injector.profileRepositoryProvider.get() as ProfileRepository,
                torlaNiaRepository = injector.torlaNiaRepositoryProvider.get() as TorlaNiaRepository,
            )
            // GuestViewModel is constructed with no arguments.
            35 -> {
                injector.eventTrackingManagerProvider.get() as EventTrackingManager
                injector.userRepositoryProvider.get() as UserRepository
                return GuestViewModel()
            }
            // ManufacturerItemViewModel is the alias for ItemViewModel in app.manufacturer. It is
            // distinct from app.callbacks.ItemViewModel, which is built under id 28.
            36 -> return ManufacturerItemViewModel(
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                savedStateHandle = module.owner,
                locationManager = injector.locationProviderProvider.get() as LocationProvider,
                eventRepository = injector.eventRepositoryProvider.get() as EventRepository,
                impressionHelper = injector.impressionHelperProvider.get() as ImpressionHelper,
                paymentRepository = ViewModelFactory.paymentRepository(module),
            )
            // Uses both OrderRepository and the order DAO from AppModule.orderDao, the same pair
            // as ids 0, 9 and 65.
            37 -> return AlmeZaViewModel(
                savedStateHandle = module.owner,
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                orderDao = AppModule.orderDao(injector),
                apiService = injector.apiServiceProvider.get() as ApiService,
            )
            // User repository plus tracking.
            38 -> return TelvaRexViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // This is app.user.UserViewModel, distinct from the AccountUserViewModel alias built
            // under id 52.
            39 -> return UserViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
            )
            // This is app.discover.cards.DiscoverViewModel, not the DiscoverScreenViewModel built
            // under id 11.
            40 -> return DiscoverViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
            )
            // Needs only the user repository.
            41 -> return UserSettingsViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
            )
            // Push settings: owner value, user repository and tracking.
            42 -> return PushSettingsViewModel(
                savedStateHandle = module.owner,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // The argument named locationRepository is filled from locationProviderProvider, and
            // authRepository from userRepositoryProvider. The notification manager comes from the
            // same AppModule factory that id 33 uses.
            43 -> return ReminderSettingsViewModel(
                locationRepository = injector.locationProviderProvider.get() as LocationProvider,
                authRepository = injector.userRepositoryProvider.get() as UserRepository,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                notificationManager = AppModule.provideNotificationManager(injector),
            )
            // Order list combining order and user data.
            44 -> return OrderListViewModel(
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // Like id 45's peers, it builds its own CharityFileRepository from
            // module.moduleComponent's context. The parameter named authRepository receives the
            // user repository.
            45 -> return CharityOrderViewModel(
                handle = module.owner,
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                authRepository = injector.userRepositoryProvider.get() as UserRepository,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                repository = CharityFileRepository(
                    module.moduleComponent.contextProvider.context.apply {
                        // Pass-through null check on the context before the repository is built.
                        ProvisionChecks.requireNonNull(this)
                    },
                ),
            )
            // The biometrics argument comes from the static AppModule.bioDataDao(injector).
            46 -> return PaymentCardsViewModel(
                apiService = injector.apiServiceProvider.get() as ApiService,
                biometrics = AppModule.bioDataDao(injector),
            )
            // Receives the same kinds of arguments as SessionViewModel under id 29: application,
            // owner, payment repository, a fresh Cryptographer, tracking and experiments. Only the
            // parameter names differ.
            47 -> return ViewModelHolder(
                application = ApplicationContexts.getApplication(injector.contextProvider.context).apply {
                    // Same application lookup and null check as in ids 9 and 29.
                    ProvisionChecks.requireNonNull(this)
                },
                handle = module.owner,
                paymentRepository = ViewModelFactory.paymentRepository(module),
                cryptographer = Cryptographer(),
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                experimentManager = AppModule.experimentManager(injector),
            )
            // Tracking and user repository only.
            48 -> return PhonePromptViewModel(
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
            )
            // The owner value is passed under the parameter name savedState.
            49 -> return PostPurchaseViewModel(
                savedState = module.owner,
                eventTracking = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
            )
            // The parameter named interactionRepository receives the favourite widget scheduler.
            50 -> return AlviZaViewModel(
                handle = module.owner,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                interactionRepository = injector.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler,
                storeRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
            )
            // AccountProfileViewModel is the alias for app.profile.ProfileViewModel. The parameter
            // named rewardRepository receives the TorlaNia repository.
            51 -> return AccountProfileViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                profileRepository = injector.profileRepositoryProvider.get() as ProfileRepository,
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                applicationConfig = injector.applicationConfigProvider.get() as ApplicationConfig,
                rewardRepository = injector.torlaNiaRepositoryProvider.get() as TorlaNiaRepository,
            )
            // AccountUserViewModel is the alias for app.account.UserViewModel.
            52 -> return AccountUserViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // Sharing screen: user and discover repositories plus the owner value.
            53 -> return SharingViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                savedStateHandle = module.owner,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
            )
            // Order repository with experiments and tracking.
            54 -> return RatingQuestionsViewModel(
                handle = module.owner,
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                experimentManager = AppModule.experimentManager(injector),
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // The parameter named contactUsRepository receives the Reminder instance, the same
            // provider used by ids 0 and 9.
            55 -> return RecommendStoreViewModel(
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                contactUsRepository = injector.reminderProvider.get() as Reminder,
            )
            // Order repository with tracking.
            56 -> return MonthlyOrdersViewModel(
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // Pairs the app repository with ApplicationConfig, which only ids 51, 57 and 58 read.
            57 -> return ServerSelectionViewModel(
                appRepository = injector.appRepositoryProvider.get() as AppRepository,
                applicationConfig = injector.applicationConfigProvider.get() as ApplicationConfig,
            )
            // Needs ApplicationConfig as config, alongside the user, auth and discover
            // repositories and the widget scheduler.
            58 -> return SettingsViewModel(
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                authRepository = injector.authRepositoryProvider.get() as AuthRepository,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                widgetScheduler = injector.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler,
                config = injector.applicationConfigProvider.get() as ApplicationConfig,
                storeRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
            )
            // This is app.quarario.OrderViewModel; the owner value is passed as savedStateHandle.
            59 -> return OrderViewModel(
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                savedStateHandle = module.owner,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // Repository and tracking only.
            60 -> return TorlaNiaViewModel(
                repository = injector.torlaNiaRepositoryProvider.get() as TorlaNiaRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // The only branch that reads applicationScopeProvider, passing its result as
            // externalScope.
            61 -> return SplashViewModel(
                externalScope = injector.applicationScopeProvider.get() as ApplicationScope,
                appStartRepository = injector.appStartRepositoryProvider.get() as AppStartRepository,
                authRepository = injector.authRepositoryProvider.get() as AuthRepository,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                savedStateHandle = module.owner,
                experimentManager = AppModule.experimentManager(injector),
                paymentRepository = ViewModelFactory.paymentRepository(module),
            )
            // The parameter named storeRepository receives the ServiceCache. Ids 63 and 64 wire it
            // the same way.
            62 -> return StoreOnboardingViewModel(
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                storeRepository = injector.serviceCacheProvider.get() as ServiceCache,
            )
            // Same four arguments, taken from the same providers, as StoreViewModel under id 64.
            63 -> return ZenmeLixViewModel(
                storeRepository = injector.serviceCacheProvider.get() as ServiceCache,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                locationManager = injector.locationProviderProvider.get() as LocationProvider,
                savedStateHandle = module.owner,
            )
            // Same wiring as id 63, including ServiceCache passed as storeRepository.
            64 -> return StoreViewModel(
                storeRepository = injector.serviceCacheProvider.get() as ServiceCache,
                eventTrackingManager = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                locationManager = injector.locationProviderProvider.get() as LocationProvider,
                savedStateHandle = module.owner,
            )
            // The branch with the most arguments. Three of them come from static AppModule calls
            // (experiment manager, receipt-sync DAO and order DAO), and the rest are
            // provider-backed, including EnumMappings and RemoteConfig.
            65 -> return QuaraRioOrderViewModel(
                handle = module.owner,
                orderRepository = injector.orderRepositoryProvider.get() as OrderRepository,
                userRepository = injector.userRepositoryProvider.get() as UserRepository,
                enumMappings = injector.enumMappingsProvider.get() as EnumMappings,
                riskRepository = injector.torlaNiaRepositoryProvider.get() as TorlaNiaRepository,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
                experimentManager = AppModule.experimentManager(injector),
                notificationManager = injector.localNotificationManagerProvider.get() as LocalNotificationManager,
                receiptSyncDao = AppModule.receiptSyncDao(injector),
                orderDao = AppModule.orderDao(injector),
                remoteConfig = injector.remoteConfigProvider.get() as RemoteConfig,
            )
            // The user repository, analytics and impact tracker are resolved into locals first, so
            // the consent id can be settled before the constructor call below.
            66 -> {
                val userRepository = injector.userRepositoryProvider.get() as UserRepository
                val analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager
                val impactTracker = injector.impactTrackerProvider.get() as ImpactTracker
                injector.preferenceMigratorProvider.get() as PreferenceMigrator
                // The consent screen id is created once and then kept in the app settings.
                var consentScreenUuid: String? = PreferenceMigrator.appsettings.getString("consentScreenUUID", null)
                // On the first request the key is absent and getString returns the null default. A
                // random UUID string is then generated and stored through the editor's apply,
                // which writes asynchronously. Later requests read that stored value, so every
                // ConsentViewModel gets the same id until the setting is cleared.
                if (consentScreenUuid == null) {
                    consentScreenUuid = UUID.randomUUID().toString()
                    PreferenceMigrator.appsettings.edit().putString("consentScreenUUID", consentScreenUuid).apply()
                }
                // After the branch above, the variable holds either the stored string or the newly
                // generated one.
                ProvisionChecks.requireNonNull(consentScreenUuid)
                // consentString is the only argument typed as a plain String taken from a
                // provider; the cast fails if the consentString provider returns anything else.
                return ConsentViewModel(
                    handle = module.owner,
                    userRepository = userRepository,
                    analytics = analytics,
                    impactTracker = impactTracker,
                    consentScreenUuid = consentScreenUuid,
                    consentString = injector.consentStringProvider.get() as String,
                )
            }
            // The parameter named authRepository receives the user repository, as in ids 7 and 45.
            67 -> return VoucherClaimedViewModel(
                handle = module.owner,
                authRepository = injector.userRepositoryProvider.get() as UserRepository,
                analytics = injector.eventTrackingManagerProvider.get() as EventTrackingManager,
            )
            // Only branch using voucherRepositoryProvider.
            68 -> return VoucherViewModel(
                savedStateHandle = module.owner,
                voucherRepository = injector.voucherRepositoryProvider.get() as VoucherRepository,
            )
            // The parameter named requestRepository receives the user repository; the owner value
            // is passed as handle.
            69 -> return DeepLinkViewModel(
                handle = module.owner,
                requestRepository = injector.userRepositoryProvider.get() as UserRepository,
            )
            // The highest recognised id; any new case must be added above the final throw to be
            // reachable.
            70 -> return SeltaRiaListViewModel(
                savedStateHandle = module.owner,
                itemRepository = injector.discoverRepositoryProvider.get() as DiscoverRepository,
            )
        }
        // Reached only when providerId matches none of the cases 0 to 70. An id outside that range
        // is a wiring error, so it fails at once with the id as the message instead of returning
        // null or some default object.
        throw AssertionError(providerId)
    }
}
