/*
 * Builds each object of the app's dependency graph on request. get() picks a recipe by index,
 * fetches that recipe's inputs from the component's other providers or from AppModule helpers, and
 * constructs the result. The recipes cover the two Retrofit API services, the Preferences
 * DataStores with their SharedPreferences migrations, the Room database, the analytics wrappers
 * and the repositories that combine them. Since inputs are fetched through the component, building
 * one object can trigger building many others, and whether two objects share an instance depends
 * on how those providers cache.
 */
package app.di

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import app.analytics.AmplitudeWrapper
import app.analytics.AppsFlyerWrapper
import app.analytics.BrazeWrapper
import app.tracking.EventTrackingManager
import app.analytics.FacebookEventWrapper
import app.analytics.FirebaseWrapper
import app.api.ApiService
import app.api.TokenApiService
import app.api.adapter.CoroutineCallAdapterFactory
import app.api.adapter.createWithResult
import app.api.converter.ResponseConverter
import app.auth.AppRepository
import app.auth.AppStartRepository
import app.auth.AuthRepository
import app.auth.BadgeRepository
import app.auth.CharityRepository
import app.auth.DiscoverRepository
import app.auth.EventRepository
import app.auth.FavoritesRepository
import app.auth.InvitationRepository
import app.auth.ProfileRepository
import app.auth.Reminder
import app.auth.ServiceCache
import app.auth.TorlaNiaRepository
import app.auth.UserRepository
import app.auth.VoucherRepository
import app.data.impact.AppPreferences
import app.data.impact.AppSettingsCache
import app.data.impact.LocationProvider
import app.data.impact.PreferenceMigrator
import app.data.impact.ReadFlag
import app.data.impact.SearchFilterStore
import app.data.impact.TokenManager
import app.data.impact.TrackingSettingsManager
import app.evdebex.FavouriteWidgetScheduler
import app.main.nav.ApplicationConfig
import app.main.nav.ImpressionHelper
import app.main.nav.getCountryIso
import app.migrations.AutoMigration1
import app.migrations.AutoMigration2
import app.migrations.AutoMigration3
import app.migrations.AutoMigration4
import app.migrations.AutoMigration5
import app.migrations.AutoMigration6
import app.migrations.AutoMigration7
import app.migrations.Migrations
import app.order.OrderRepository
import app.push.LocalNotificationManager
import app.wrappers.DataStoreProvider
import app.wrappers.DispatchFunction1
import com.app.tgtg.gateway.local.LocalDatabase
import com.google.android.material.timepicker.a_2
import dagger.hilt.android.internal.Contexts
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * Resolves one binding per index, from 0 to 48, and any other index throws AssertionError. get()
 * builds a new object on every call and keeps nothing, so any sharing of an instance has to happen
 * in the caller.
 */
class ServiceProvider(
    val component: AppModule,
    val index: Int
) : dc.c_2<Any> {
    // Builds the dependency bound to this provider's index
    override fun get(): Any = when (index) {
        // Index 0 returns an IndexedHolder built from this provider and the number 0. Indices 30
        // and 31 pass 1 and 2 instead.
        0 -> IndexedHolder(this, 0)
        1 -> {
            val context = component.contextProvider.context
            // Inputs read from providers are cast with as, so a provider wired to the wrong index
            // fails with ClassCastException here, while the object is being built.
            val apiService = component.apiServiceProvider.get() as ApiService
            val tokenManager = component.tokenManagerProvider.get() as TokenManager
            AuthRepository(
                context = context,
                apiService = apiService,
                tokenManager = tokenManager
            )
        }
        // Builds the main ApiService. Its HTTP client is made by the settings object from the
        // application, TokenManager, TokenApiService, config and cid.
        2 -> {
            val appModule = component.settings
            val appContext = component.contextProvider.context
            val application = Contexts.getApplication(appContext)
            val tokenApiService = component.tokenApiServiceProvider.get() as TokenApiService
            val tokenManager = component.tokenManagerProvider.get() as TokenManager
            val applicationConfig = component.applicationConfigProvider.get() as ApplicationConfig
            // Index 8 returns a new random UUID string on each call. If cidProvider resolves there
            // without caching, every object built here gets a different cid.
            val cid = component.cidProvider.get() as String
            val builder = Retrofit.Builder()
            // Retrofit rejects a base URL whose path does not end in '/'. A badly formed
            // environment URL therefore fails the build rather than the first call.
            builder.baseUrl(applicationConfig.environment.url)
            builder.client(appModule.createHttpClient(application, tokenManager, tokenApiService, applicationConfig, cid))
            // Retrofit asks converter factories in the order they were added. ResponseConverter
            // gets the first chance at each type, then pd.g_2(2), and the JSON converter only
            // handles types the earlier two decline.
            builder.addConverterFactory(ResponseConverter)
            builder.addConverterFactory(pd.g_2(2))
            builder.addConverterFactory(qd.b_2("application/json".toMediaType(), qd.d_2(appModule.json)))
            builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
            builder.build().createWithResult(ApiService::class.java)
        }
        3 -> {
            val appModule = component.settings
            val appContext = component.contextProvider.context
            val application = Contexts.getApplication(appContext)
            val tokenManager = component.tokenManagerProvider.get() as TokenManager
            val applicationConfig = component.applicationConfigProvider.get() as ApplicationConfig
            val cid = component.cidProvider.get() as String
            val builder = Retrofit.Builder()
            builder.baseUrl(applicationConfig.environment.url)
            // The null here stands where index 2 passes a TokenApiService. This recipe never
            // requests tokenApiServiceProvider, so building the token service cannot loop back
            // into itself.
            builder.client(appModule.createHttpClient(application, tokenManager, null, applicationConfig, cid))
            // Only the JSON converter is registered, so TokenApiService bodies go through it
            // alone. ResponseConverter and pd.g_2 are not applied here.
            builder.addConverterFactory(qd.b_2("application/json".toMediaType(), qd.d_2(appModule.json)))
            builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
            builder.build().create(TokenApiService::class.java)
        }
        4 -> {
            // The TokenManager reads and writes through whatever auth DataStore the provider hands
            // out; index 5 shows how one is built.
            val dataStore = component.authDataStoreProvider.get() as DataStore<Preferences>
            TokenManager(
                authDataStore = dataStore
            )
        }
        // Builds the auth Preferences DataStore. When the file is corrupt,
        // ReplaceFileCorruptionHandler replaces its contents with the Preferences produced by
        // DispatchFunction1(2) instead of failing the read.
        5 -> {
            val appContext = component.contextProvider.context
            val produceNewData = DispatchFunction1(2)
            val handler = ReplaceFileCorruptionHandler(produceNewData as (CorruptionException) -> Preferences)
            val elements = arrayOf("accessToken", "refreshToken", "accessTokenExpiresAtUtc")
            val set = setOf(*elements)
            // On first access, SharedPreferencesMigration copies only the three listed keys from
            // the "TGTG.PREF" SharedPreferences into the DataStore and then removes them there.
            // Other keys in that file stay behind.
            val factory = SharedPreferencesMigration(appContext, "TGTG.PREF", set)
            val scope = CoroutineScope(Dispatchers.IO + a_2.c())
            val factory2 = DataStoreProvider(appContext, 2)
            // DataStore allows one active instance per file in a process, and get() makes a new
            // one each time. The component must hold on to the result, or a second get() will
            // clash over the same file.
            PreferenceDataStoreFactory.create(handler, listOf(factory), scope, factory2)
        }
        6 -> {
            val appContext = component.contextProvider.context
            val preferenceMigrator = component.preferenceMigratorProvider.get() as PreferenceMigrator
            ApplicationConfig(
                context = appContext,
                preferenceMigrator = preferenceMigrator
            )
        }
        7 -> {
            val appContext = component.contextProvider.context
            PreferenceMigrator(
                context = appContext
            )
        }
        // Returns a fresh value on every call, with nothing stored. Two calls always give
        // different strings.
        8 -> UUID.randomUUID().toString()
        9 -> {
            val appContext = component.contextProvider.context
            val scope = component.applicationScopeProvider.get() as CoroutineScope
            val apiService = component.apiServiceProvider.get() as ApiService
            val userRepository = component.userRepositoryProvider.get() as UserRepository
            val authRepository = component.authRepositoryProvider.get() as AuthRepository
            val orderRepository = component.orderRepositoryProvider.get() as OrderRepository
            val appRepository = component.appRepositoryProvider.get() as AppRepository
            val eventRepository = component.eventRepositoryProvider.get() as EventRepository
            val favouriteWidgetScheduler = component.favouriteWidgetSchedulerProvider.get() as FavouriteWidgetScheduler
            val adTrackingSettingsManager = component.trackingSettingsManagerProvider.get() as TrackingSettingsManager
            val eventTrackingManager = component.eventTrackingManagerProvider.get() as EventTrackingManager
            // The notification manager comes from a static AppModule helper, not from a provider
            // field.
            val notificationManagerCompat = AppModule.provideNotificationManager(component)
            // This recipe pulls in the widest set of dependencies, so resolving it can trigger
            // construction of the user, auth, order, app, event and tracking graphs behind their
            // providers.
            AppStartRepository(
                context = appContext,
                scope = scope,
                apiService = apiService,
                userRepository = userRepository,
                authRepository = authRepository,
                orderRepository = orderRepository,
                appRepository = appRepository,
                eventRepository = eventRepository,
                favouriteWidgetScheduler = favouriteWidgetScheduler,
                adTrackingSettingsManager = adTrackingSettingsManager,
                eventTrackingManager = eventTrackingManager,
                notificationManagerCompat = notificationManagerCompat
            )
        }
        10 -> {
            val job = a_2.c()
            // A new scope is built on each call. Objects that need to share one scope get it only
            // if applicationScopeProvider caches a single instance.
            CoroutineScope(Dispatchers.Default + job)
        }
        11 -> {
            val appContext = component.contextProvider.context
            val scope = component.applicationScopeProvider.get() as CoroutineScope
            val apiService = component.apiServiceProvider.get() as ApiService
            val locationProvider = component.locationProviderProvider.get() as LocationProvider
            val eventTrackingManager = component.eventTrackingManagerProvider.get() as EventTrackingManager
            val localDatabase = component.localDatabase.get() as LocalDatabase
            // The impression DAO is taken straight from the database object, while the order and
            // bio-data DAOs go through AppModule helpers.
            val impressionDao = localDatabase.impressionDao()
            val orderDao = AppModule.orderDao(component)
            val bioDataDao = AppModule.bioDataDao(component)
            val tokenManager = component.tokenManagerProvider.get() as TokenManager
            val applicationConfig = component.applicationConfigProvider.get() as ApplicationConfig
            val notificationManagerCompat = AppModule.provideNotificationManager(component)
            val preferenceMigrator = component.preferenceMigratorProvider.get() as PreferenceMigrator
            UserRepository(
                appContext = appContext,
                scope = scope,
                apiService = apiService,
                locationManager = locationProvider,
                eventTrackingManager = eventTrackingManager,
                impressionDao = impressionDao,
                orderDao = orderDao,
                bioDataDao = bioDataDao,
                tokenManager = tokenManager,
                applicationConfig = applicationConfig,
                notificationManagerCompat = notificationManagerCompat,
                preferenceMigrator = preferenceMigrator
            )
        }
        12 -> {
            val appContext = component.contextProvider.context
            val apiService = component.apiServiceProvider.get() as ApiService
            LocationProvider(
                context = appContext,
                apiService = apiService
            )
        }
        13 -> {
            val amplitudeWrapper = component.amplitudeWrapperProvider.get() as AmplitudeWrapper
            val brazeWrapper = component.brazeWrapperProvider.get() as BrazeWrapper
            val appsFlyerWrapper = component.appsFlyerWrapperProvider.get() as AppsFlyerWrapper
            val firebaseWrapper = component.firebaseWrapperProvider.get() as FirebaseWrapper
            val adTrackingSettingsManager = component.trackingSettingsManagerProvider.get() as TrackingSettingsManager
            val facebookEventWrapper = component.facebookEventWrapperProvider.get() as FacebookEventWrapper
            // All six wrappers are assigned before the consent check below, so they are in place
            // before any initialize() call.
            val eventTrackingManager = EventTrackingManager()
            eventTrackingManager.amplitudeWrapper = amplitudeWrapper
            eventTrackingManager.brazeWrapper = brazeWrapper
            eventTrackingManager.appsFlyerWrapper = appsFlyerWrapper
            eventTrackingManager.firebaseWrapper = firebaseWrapper
            eventTrackingManager.trackingSettingsManager = adTrackingSettingsManager
            eventTrackingManager.facebookEventWrapper = facebookEventWrapper
            val block = ReadFlag(adTrackingSettingsManager)
            // runBlocking holds the calling thread until ReadFlag finishes reading the tracking
            // settings. Building this object on the main thread blocks it for that read.
            val isTrackingAccepted = runBlocking(EmptyCoroutineContext) { block() }
            // When the flag is false, trackingEnabled keeps EventTrackingManager's own default.
            // For example, flag true with isEnabled() false sets it to false.
            if (isTrackingAccepted) {
                eventTrackingManager.trackingEnabled = adTrackingSettingsManager.isEnabled()
            }
            // Only AppsFlyer and Firebase are initialized here. The Amplitude, Braze and Facebook
            // wrappers are assigned but left as they were built.
            if (eventTrackingManager.trackingEnabled) {
                appsFlyerWrapper.initialize()
                firebaseWrapper.initialize()
            }
            eventTrackingManager
        }
        14 -> {
            val appContext = component.contextProvider.context
            val cid = component.cidProvider.get() as String
            val applicationConfig = component.applicationConfigProvider.get() as ApplicationConfig
            // The ApplicationConfig is handed over as the experiment manager.
            AmplitudeWrapper(
                context = appContext,
                cid = cid,
                experimentManager = applicationConfig
            )
        }
        15 -> {
            val appContext = component.contextProvider.context
            BrazeWrapper(
                context = appContext
            )
        }
        16 -> {
            val appContext = component.contextProvider.context
            AppsFlyerWrapper(
                context = appContext
            )
        }
        17 -> {
            val appContext = component.contextProvider.context
            val cid = component.cidProvider.get() as String
            FirebaseWrapper(
                context = appContext,
                cid = cid
            )
        }
        18 -> {
            // The manager is filled through properties rather than the constructor. It uses the
            // tracking DataStore from index 19 and the country ISO that index 20 reads from the
            // context.
            val dataStore = component.trackingDataStoreProvider.get() as DataStore<Preferences>
            val country = component.countryProvider.get() as String
            val manager = TrackingSettingsManager()
            manager.settingsDataStore = dataStore
            manager.deviceCountry = country
            manager
        }
        // Same pattern as index 5, with the tracking keys. The two consent keys move from
        // "TGTGp.PREF" into their own DataStore file, and the same one-instance-per-file rule
        // applies.
        19 -> {
            val appContext = component.contextProvider.context
            val produceNewData = DispatchFunction1(3)
            val handler = ReplaceFileCorruptionHandler(produceNewData as (CorruptionException) -> Preferences)
            val elements = arrayOf("allowMarketingDataCollection", "isTrackingSettingsSaved")
            val set = setOf(*elements)
            val factory = SharedPreferencesMigration(appContext, "TGTGp.PREF", set)
            val scope = CoroutineScope(Dispatchers.IO + a_2.c())
            val factory2 = DataStoreProvider(appContext, 3)
            PreferenceDataStoreFactory.create(handler, listOf(factory), scope, factory2)
        }
        20 -> {
            val appContext = component.contextProvider.context
            getCountryIso(appContext)
        }
        21 -> {
            val appContext = component.contextProvider.context
            FacebookEventWrapper(
                context = appContext
            )
        }
        22 -> {
            val appContext = component.contextProvider.context
            // Opens the Room database stored in the "receiptdb" file.
            val builder = Room.databaseBuilder(appContext, LocalDatabase::class.java, "receiptdb")
            // Room looks up migrations by their start and end versions, so the order listed here
            // does not set the order they run in. A missing step from a version outside 1 to 6
            // makes the database fail to open.
            builder.addMigrations(
                Migrations.migration1,
                Migrations.migration2, Migrations.migration3,
                Migrations.migration4, Migrations.migration5,
                Migrations.migration6, Migrations.migration7,
                Migrations.migration8, Migrations.migration9,
                Migrations.migration10, Migrations.migration11,
                Migrations.migration12, Migrations.migration13,
                Migrations.migration14, Migrations.migration15,
                Migrations.migration16,
                *arrayOf(
                    AutoMigration1,
                    AutoMigration2,
                    AutoMigration3, Migrations.migration17,
                    AutoMigration4, Migrations.migration18,
                    Migrations.migration19, AutoMigration5,
                    AutoMigration6, AutoMigration7,
                    Migrations.migration20, Migrations.migration21,
                    Migrations.migration22, Migrations.migration23,
                    Migrations.migration24, Migrations.migration25
                )
            )
            val startVersions = intArrayOf(1, 2, 3, 4, 5, 6)
            // A database found at versions 1 to 6 is wiped and rebuilt instead of migrated. Room's
            // build() throws if any added migration starts or ends at one of these versions.
            builder.fallbackToDestructiveMigrationFrom(*startVersions)
            // A database newer than the code expects is also wiped, so a downgrade loses its local
            // rows rather than failing.
            builder.fallbackToDestructiveMigrationOnDowngrade()
            builder.build() as LocalDatabase
        }
        23 -> {
            val appContext = component.contextProvider.context
            val orderDao = AppModule.orderDao(component)
            // OrderRepository takes two DAOs, the order DAO and the receipt sync DAO, both from
            // AppModule helpers. Its InvitationRepository, built at index 24, uses the same order
            // DAO helper.
            val orderDao2 = AppModule.receiptSyncDao(component)
            val apiService = component.apiServiceProvider.get() as ApiService
            val invitationRepository = component.invitationRepositoryProvider.get() as InvitationRepository
            val eventTrackingManager = component.eventTrackingManagerProvider.get() as EventTrackingManager
            OrderRepository(
                context = appContext,
                orderDao = orderDao,
                orderDao2 = orderDao2,
                apiService = apiService,
                invitationRepository = invitationRepository,
                eventTrackingManager = eventTrackingManager
            )
        }
        24 -> {
            val appContext = component.contextProvider.context
            val orderDao = AppModule.orderDao(component)
            val apiService = component.apiServiceProvider.get() as ApiService
            InvitationRepository(
                context = appContext,
                orderDao = orderDao,
                apiService = apiService
            )
        }
        25 -> {
            val appContext = component.contextProvider.context
            // Index 26 builds a fresh AppSettingsCache each time. Whether repositories share
            // cached settings depends on appSettingsCacheProvider keeping one.
            val appSettingsCache = component.appSettingsCacheProvider.get() as AppSettingsCache
            val apiService = component.apiServiceProvider.get() as ApiService
            AppRepository(
                context = appContext,
                appSettingsCache = appSettingsCache,
                apiService = apiService
            )
        }
        26 -> AppSettingsCache()
        27 -> {
            val appContext = component.contextProvider.context
            val scope = component.applicationScopeProvider.get() as CoroutineScope
            val apiService = component.apiServiceProvider.get() as ApiService
            val authRepository = component.authRepositoryProvider.get() as AuthRepository
            val userRepository = component.userRepositoryProvider.get() as UserRepository
            val localDatabase = component.localDatabase.get() as LocalDatabase
            val impressionDao = localDatabase.impressionDao()
            // The session DataStore is the one built at index 28.
            val dataStore = component.sessionDataStoreProvider.get() as DataStore<Preferences>
            EventRepository(
                context = appContext,
                scope = scope,
                apiService = apiService,
                authRepository = authRepository,
                userRepository = userRepository,
                impressionDao = impressionDao,
                dataStore = dataStore
            )
        }
        28 -> {
            val appContext = component.contextProvider.context
            // Same pattern as index 5. The "heartbeat" and "session" keys move from "TGTGas.PREF"
            // on first access.
            val produceNewData = DispatchFunction1(1)
            val handler = ReplaceFileCorruptionHandler(produceNewData as (CorruptionException) -> Preferences)
            val elements = arrayOf("heartbeat", "session")
            val set = setOf(*elements)
            val factory = SharedPreferencesMigration(appContext, "TGTGas.PREF", set)
            val scope = CoroutineScope(Dispatchers.IO + a_2.c())
            val factory2 = DataStoreProvider(appContext, 1)
            PreferenceDataStoreFactory.create(handler, listOf(factory), scope, factory2)
        }
        29 -> {
            val appContext = component.contextProvider.context
            val apiService = component.apiServiceProvider.get() as ApiService
            // The work manager comes from an AppModule helper rather than a provider.
            val workManager = AppModule.workScheduler(component)
            FavouriteWidgetScheduler(
                context = appContext,
                apiService = apiService,
                workManager = workManager
            )
        }
        30 -> IndexedHolder(this, 1)
        31 -> IndexedHolder(this, 2)
        32 -> ImpressionHelper()
        33 -> {
            val appContext = component.contextProvider.context
            val appRepository = component.appRepositoryProvider.get() as AppRepository
            val notificationManagerCompat = AppModule.provideNotificationManager(component)
            LocalNotificationManager(
                context = appContext,
                appRepository = appRepository,
                notificationManagerCompat = notificationManagerCompat
            )
        }
        34 -> {
            val apiService = component.apiServiceProvider.get() as ApiService
            Reminder(
                apiService = apiService
            )
        }
        35 -> {
            val apiService = component.apiServiceProvider.get() as ApiService
            BadgeRepository(
                apiService = apiService
            )
        }
        36 -> {
            val appContext = component.contextProvider.context
            val apiService = component.apiServiceProvider.get() as ApiService
            val userRepository = component.userRepositoryProvider.get() as UserRepository
            val locationProvider = component.locationProviderProvider.get() as LocationProvider
            val favoritesRepository = component.favoritesRepositoryProvider.get() as FavoritesRepository
            val eventTrackingManager = component.eventTrackingManagerProvider.get() as EventTrackingManager
            // The ApplicationConfig here comes from AppModule.experimentManager, not
            // applicationConfigProvider, so it may differ from the instance that indices 6 and 14
            // rely on.
            val applicationConfig = AppModule.experimentManager(component)
            DiscoverRepository(
                appContext = appContext,
                apiService = apiService,
                userRepository = userRepository,
                locationManager = locationProvider,
                favoritesRepository = favoritesRepository,
                eventTrackingManager = eventTrackingManager,
                experimentManager = applicationConfig
            )
        }
        37 -> FavoritesRepository()
        38 -> {
            // The current and the saved filter each start from their own defaultSearchFilter()
            // call.
            val filterStore = SearchFilterStore()
            filterStore.searchFilter = AppPreferences.defaultSearchFilter()
            filterStore.savedSearchFilter = AppPreferences.defaultSearchFilter()
            filterStore
        }
        39 -> {
            val apiService = component.apiServiceProvider.get() as ApiService
            CharityRepository(
                apiService = apiService
            )
        }
        40 -> {
            val apiService = component.apiServiceProvider.get() as ApiService
            // ProfileRepository and TorlaNiaRepository both read profileDataStoreProvider. Because
            // of the one-instance-per-file rule, that provider has to return a single shared
            // DataStore.
            val dataStore = component.profileDataStoreProvider.get() as DataStore<Preferences>
            ProfileRepository(
                apiService = apiService,
                dataStore = dataStore
            )
        }
        // Builds the profile DataStore without any SharedPreferences migration, so it starts
        // empty. File corruption is still handled by replacement, with DispatchFunction1(0)
        // producing the new data.
        41 -> {
            val appContext = component.contextProvider.context
            val produceNewData = DispatchFunction1(0)
            val handler = ReplaceFileCorruptionHandler(produceNewData as (CorruptionException) -> Preferences)
            val scope = CoroutineScope(Dispatchers.IO + a_2.c())
            val factory2 = DataStoreProvider(appContext, 0)
            PreferenceDataStoreFactory.create(handler, emptyList(), scope, factory2)
        }
        42 -> {
            val apiService = component.apiServiceProvider.get() as ApiService
            val dataStore = component.profileDataStoreProvider.get() as DataStore<Preferences>
            TorlaNiaRepository(
                apiService = apiService,
                dataStore = dataStore
            )
        }
        43 -> {
            val apiService = component.apiServiceProvider.get() as ApiService
            ServiceCache(
                apiService = apiService
            )
        }
        44 -> {
            val apiService = component.apiServiceProvider.get() as ApiService
            VoucherRepository(
                apiService = apiService
            )
        }
        45 -> data.ImpactTracker()
        46 -> repository.EnumMappings()
        47 -> remoteconfig.RemoteConfig()
        // The stored IAB TCF consent string (default preferences), empty until one is saved.
        48 -> component.contextProvider.context.let {
            // The preferences file name is the package name followed by "_preferences". The elvis
            // also turns a null result into an empty string, so callers always receive a non-null
            // String.
            it.getSharedPreferences(it.packageName + "_preferences", android.content.Context.MODE_PRIVATE)
                .getString("IABTCF_TCString", "") ?: ""
        }
        else -> throw AssertionError(index)
    }
}
