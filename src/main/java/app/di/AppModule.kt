/*
 * Holds the app-wide bindings. Each provider field is built once, during construction, by
 * ComposeLambdaFactory or dc.d_2.a, from this module and an integer key. The companion functions
 * and ViewModelFactory read those bindings with get(), cast the result and turn it into DAOs,
 * repositories and platform services. Properties initialize top to bottom, so each provider is
 * handed a module whose later fields are still unset while it is being created. Only reads made
 * after construction see every field.
 */
package app.di

import app.modules.DispatcherProvider
import app.providers.ComposeLambdaFactory
import app.util.CoroutineLauncher
import app.wrappers.ApiClientFactory
import com.app.tgtg.gateway.local.LocalDatabase

/**
 * Wires the app's shared bindings and the provider functions in its companion; it also serves as
 * the EvdeBex, push and other listed interfaces, so one instance answers for all of them.
 */
class AppModule(
    val contextProvider: t.r_2,
    val dispatcherD: DispatcherProvider,
    val dispatcherF: DispatcherProvider,
    val dispatcherC: DispatcherProvider,
    val dispatcherE: DispatcherProvider,
    val settings: ApiClientFactory,
) :
    AppDependencies,
    app.evdebex.EvdeBexSource,
    app.evdebex.EvdeBexListener,
    app.push.PushRegistrar,
    Xb.a_2,
    ac.c_2,
    ac.j_2,
    cc.a_2 {
    val selfRef : AppModule = this
    /**
     * Each key from 0 to 48 is used exactly once. ComposeLambdaFactory takes 1 to 29 and 32 to 48,
     * and ServiceProvider takes 0, 30 and 31. Keys don't follow field order: this field has 22,
     * while authRepositoryProvider below has 1. A field's position in this list therefore says
     * nothing about its key.
     */
    val localDatabase = ComposeLambdaFactory.create(this, 22)
    @JvmField val userRepositoryProvider = ComposeLambdaFactory.create(this, 11)
    val invitationRepositoryProvider = ComposeLambdaFactory.create(this, 24)
    val orderRepositoryProvider = ComposeLambdaFactory.create(this, 23)
    val appSettingsCacheProvider = ComposeLambdaFactory.create(this, 26)
    val appRepositoryProvider = ComposeLambdaFactory.create(this, 25)
    val sessionDataStoreProvider = ComposeLambdaFactory.create(this, 28)
    val eventRepositoryProvider = ComposeLambdaFactory.create(this, 27)
    val favouriteWidgetSchedulerProvider = ComposeLambdaFactory.create(this, 29)
    val appStartRepositoryProvider = ComposeLambdaFactory.create(this, 9)
    /**
     * These three go through ServiceProvider and dc.d_2.a instead of ComposeLambdaFactory. They
     * take keys 0, 30 and 31, which the factory-built fields leave free.
     */
    val lazyBindingKk = dc.d_2.a(ServiceProvider(this, 0))
    val lazyBindingLl = dc.d_2.a(ServiceProvider(this, 30))
    val lazyBindingMm = dc.d_2.a(ServiceProvider(this, 31))
    @JvmField val impressionHelperProvider = ComposeLambdaFactory.create(this, 32)
    @JvmField val localNotificationManagerProvider = ComposeLambdaFactory.create(this, 33)
    val reminderProvider = ComposeLambdaFactory.create(this, 34)
    val badgeRepositoryProvider = ComposeLambdaFactory.create(this, 35)
    val favoritesRepositoryProvider = ComposeLambdaFactory.create(this, 37)
    val discoverRepositoryProvider = ComposeLambdaFactory.create(this, 36)
    val searchFilterStoreProvider = ComposeLambdaFactory.create(this, 38)
    val charityRepositoryProvider = ComposeLambdaFactory.create(this, 39)
    val profileDataStoreProvider = ComposeLambdaFactory.create(this, 41)
    val profileRepositoryProvider = ComposeLambdaFactory.create(this, 40)
    val torlaNiaRepositoryProvider = ComposeLambdaFactory.create(this, 42)
    val serviceCacheProvider = ComposeLambdaFactory.create(this, 43)
    val voucherRepositoryProvider = ComposeLambdaFactory.create(this, 44)
    val authDataStoreProvider = ComposeLambdaFactory.create(this, 5)
    @JvmField val tokenManagerProvider = ComposeLambdaFactory.create(this, 4)
    val preferenceMigratorProvider = ComposeLambdaFactory.create(this, 7)
    @JvmField val applicationConfigProvider = ComposeLambdaFactory.create(this, 6)
    val cidProvider = ComposeLambdaFactory.create(this, 8)
    val tokenApiServiceProvider = ComposeLambdaFactory.create(this, 3)
    val apiServiceProvider = ComposeLambdaFactory.create(this, 2)
    val authRepositoryProvider = ComposeLambdaFactory.create(this, 1)
    val applicationScopeProvider = ComposeLambdaFactory.create(this, 10)
    val locationProviderProvider = ComposeLambdaFactory.create(this, 12)
    val amplitudeWrapperProvider = ComposeLambdaFactory.create(this, 14)
    val brazeWrapperProvider = ComposeLambdaFactory.create(this, 15)
    val appsFlyerWrapperProvider = ComposeLambdaFactory.create(this, 16)
    val firebaseWrapperProvider = ComposeLambdaFactory.create(this, 17)
    val trackingDataStoreProvider = ComposeLambdaFactory.create(this, 19)
    val countryProvider = ComposeLambdaFactory.create(this, 20)
    val trackingSettingsManagerProvider = ComposeLambdaFactory.create(this, 18)
    val facebookEventWrapperProvider = ComposeLambdaFactory.create(this, 21)
    @JvmField val eventTrackingManagerProvider = ComposeLambdaFactory.create(this, 13)
    val impactTrackerProvider = ComposeLambdaFactory.create(this, 45)
    val enumMappingsProvider = ComposeLambdaFactory.create(this, 46)
    val remoteConfigProvider = ComposeLambdaFactory.create(this, 47)
    val consentStringProvider = ComposeLambdaFactory.create(this, 48)

    companion object {
        // Reads the database binding and casts it to LocalDatabase, which throws
        // ClassCastException if key 22 yields any other type. It then passes orderDao() to
        // CoroutineLauncher.requireProvided and returns it. ViewModelFactory.createRepository gets
        // its first DAO through this function.
        fun bioDataDao(module: AppModule): app.order.dao.BioDataDao {
            var localDatabase = module.localDatabase.get()
            val dao = (localDatabase as LocalDatabase).orderDao()
            CoroutineLauncher.requireProvided(dao)
            return dao
        }

        // Same steps as bioDataDao, but returns the database's biodataDao().
        fun receiptSyncDao(module: AppModule): app.order.dao.ReceiptSyncDao {
            var localDatabase = module.localDatabase.get()
            val dao = (localDatabase as LocalDatabase).biodataDao()
            CoroutineLauncher.requireProvided(dao)
            return dao
        }
        // Same steps again, returning briefOrderDao().
        fun orderDao(module: AppModule): app.order.dao.OrderDao2 {
            var localDatabase = module.localDatabase.get()
            val dao = (localDatabase as LocalDatabase).briefOrderDao()
            CoroutineLauncher.requireProvided(dao)
            return dao
        }
        // Builds a new ExperimentManager on each call, from whatever userRepositoryProvider yields
        // at that moment.
        fun experimentManager(module: AppModule): app.main.nav.ExperimentManager {
            val userRepository = module.userRepositoryProvider.get()
            // The userRepositoryProvider binding must yield a UserRepository, or the cast throws.
            return app.main.nav.ExperimentManager(userRepository as app.auth.UserRepository)
        }
        fun provideNotificationManager(module: AppModule): androidx.core.app.NotificationManagerCompat {
            // contextProvider.a is handed to NotificationManagerCompat.from, so it has to be a
            // Context. Both it and the returned manager go through requireProvided before use.
            var contextProvider = module.contextProvider.a
            CoroutineLauncher.requireProvided(contextProvider)
            var from = androidx.core.app.NotificationManagerCompat.from(contextProvider)
            CoroutineLauncher.requireProvided(from)
            return from;
        }
        fun workScheduler(module: AppModule): androidx.work.WorkManager {
            // Uses the same Context read as provideNotificationManager. WorkManager.getInstance
            // returns the process-wide WorkManager rather than building a fresh one.
            var contextProvider = module.contextProvider.a
            CoroutineLauncher.requireProvided(contextProvider)
            var workManager = androidx.work.WorkManager.getInstance(contextProvider)
            CoroutineLauncher.requireProvided(workManager)
            return workManager
        }
    }
}
