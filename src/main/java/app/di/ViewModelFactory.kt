/*
 * Builds one object graph on top of the shared AppModule for a given SavedStateHandle. It holds
 * seventy ComponentProvider bindings, each given the module, this factory and its own key. The
 * companion assembles a PaymentRepository directly from AppModule's bindings. Bindings are created
 * in declaration order during construction, while the module's providers are read only when
 * createRepository runs.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.api.ApiService
import app.checkout.PaymentRepository
import app.tracking.EventTrackingManager
import app.util.CoroutineLauncher
import com.app.tgtg.gateway.local.LocalDatabase

/**
 * moduleComponent stays a public property because the companion functions reach the module only
 * through the factory passed to them.
 */
class ViewModelFactory(
    val moduleComponent: app.di.AppModule,
    prefs: ServiceComponent,
    val owner: SavedStateHandle
) : cc.a_2, Zb.f_2 {

    /**
     * Keys run from 0 to 69 in declaration order, each used once: bindingC is 0 and bindingT0 is
     * 69. Field names skip A and B, then go on with capitals and a 0 suffix. Each
     * ComponentProvider receives this factory while the bindings declared after it are still
     * unset.
     */
    val bindingC = ComponentProvider(moduleComponent, this, 0)
    val bindingD = ComponentProvider(moduleComponent, this, 1)
    val bindingE = ComponentProvider(moduleComponent, this, 2)
    val bindingF = ComponentProvider(moduleComponent, this, 3)
    val bindingG = ComponentProvider(moduleComponent, this, 4)
    val bindingH = ComponentProvider(moduleComponent, this, 5)
    val bindingI = ComponentProvider(moduleComponent, this, 6)
    val bindingJ = ComponentProvider(moduleComponent, this, 7)
    val bindingK = ComponentProvider(moduleComponent, this, 8)
    val bindingL = ComponentProvider(moduleComponent, this, 9)
    val bindingM = ComponentProvider(moduleComponent, this, 10)
    val bindingN = ComponentProvider(moduleComponent, this, 11)
    val bindingO = ComponentProvider(moduleComponent, this, 12)
    val bindingP = ComponentProvider(moduleComponent, this, 13)
    val bindingQ = ComponentProvider(moduleComponent, this, 14)
    val bindingR = ComponentProvider(moduleComponent, this, 15)
    val bindingS = ComponentProvider(moduleComponent, this, 16)
    val bindingT = ComponentProvider(moduleComponent, this, 17)
    val bindingU = ComponentProvider(moduleComponent, this, 18)
    val bindingV = ComponentProvider(moduleComponent, this, 19)
    val bindingW = ComponentProvider(moduleComponent, this, 20)
    val bindingX = ComponentProvider(moduleComponent, this, 21)
    val bindingY = ComponentProvider(moduleComponent, this, 22)
    val bindingZ = ComponentProvider(moduleComponent, this, 23)
    val bindingCapA = ComponentProvider(moduleComponent, this, 24)
    val bindingCapB = ComponentProvider(moduleComponent, this, 25)
    val bindingCapC = ComponentProvider(moduleComponent, this, 26)
    val bindingCapD = ComponentProvider(moduleComponent, this, 27)
    val bindingCapE = ComponentProvider(moduleComponent, this, 28)
    val bindingCapF = ComponentProvider(moduleComponent, this, 29)
    val bindingCapG = ComponentProvider(moduleComponent, this, 30)
    val bindingCapH = ComponentProvider(moduleComponent, this, 31)
    val bindingCapI = ComponentProvider(moduleComponent, this, 32)
    val bindingCapJ = ComponentProvider(moduleComponent, this, 33)
    val bindingCapK = ComponentProvider(moduleComponent, this, 34)
    val bindingCapL = ComponentProvider(moduleComponent, this, 35)
    val bindingCapM = ComponentProvider(moduleComponent, this, 36)
    val bindingCapN = ComponentProvider(moduleComponent, this, 37)
    val bindingCapO = ComponentProvider(moduleComponent, this, 38)
    val bindingCapP = ComponentProvider(moduleComponent, this, 39)
    val bindingCapQ = ComponentProvider(moduleComponent, this, 40)
    val bindingCapR = ComponentProvider(moduleComponent, this, 41)
    val bindingCapS = ComponentProvider(moduleComponent, this, 42)
    val bindingCapT = ComponentProvider(moduleComponent, this, 43)
    val bindingCapU = ComponentProvider(moduleComponent, this, 44)
    val bindingCapV = ComponentProvider(moduleComponent, this, 45)
    val bindingCapW = ComponentProvider(moduleComponent, this, 46)
    val bindingCapX = ComponentProvider(moduleComponent, this, 47)
    val bindingCapY = ComponentProvider(moduleComponent, this, 48)
    val bindingCapZ = ComponentProvider(moduleComponent, this, 49)
    val bindingA0 = ComponentProvider(moduleComponent, this, 50)
    val bindingB0 = ComponentProvider(moduleComponent, this, 51)
    val bindingC0 = ComponentProvider(moduleComponent, this, 52)
    val bindingD0 = ComponentProvider(moduleComponent, this, 53)
    val bindingE0 = ComponentProvider(moduleComponent, this, 54)
    val bindingF0 = ComponentProvider(moduleComponent, this, 55)
    val bindingG0 = ComponentProvider(moduleComponent, this, 56)
    val bindingH0 = ComponentProvider(moduleComponent, this, 57)
    val bindingI0 = ComponentProvider(moduleComponent, this, 58)
    val bindingJ0 = ComponentProvider(moduleComponent, this, 59)
    val bindingK0 = ComponentProvider(moduleComponent, this, 60)
    val bindingL0 = ComponentProvider(moduleComponent, this, 61)
    val bindingM0 = ComponentProvider(moduleComponent, this, 62)
    val bindingN0 = ComponentProvider(moduleComponent, this, 63)
    val bindingO0 = ComponentProvider(moduleComponent, this, 64)
    val bindingP0 = ComponentProvider(moduleComponent, this, 65)
    val bindingQ0 = ComponentProvider(moduleComponent, this, 66)
    val bindingR0 = ComponentProvider(moduleComponent, this, 67)
    val bindingS0 = ComponentProvider(moduleComponent, this, 68)
    val bindingT0 = ComponentProvider(moduleComponent, this, 69)

    companion object {
        /** ComponentProvider's name for [createRepository]. */
        fun paymentRepository(factory: ViewModelFactory): PaymentRepository = createRepository(factory)

        // Builds a new PaymentRepository on every call and caches nothing, so two calls give two
        // repositories. The DAOs and services inside are whatever the module's providers return at
        // that moment.
        fun createRepository(factory: ViewModelFactory): PaymentRepository {
            val provider = factory.moduleComponent

            // AppModule.bioDataDao reads the same localDatabase binding, casts it and checks the
            // DAO. This repository's first argument is therefore that database's orderDao().
            val accountDao = AppModule.Companion.bioDataDao(provider)
            // The database binding is read a second time here. The cast throws ClassCastException
            // if key 22 yields anything other than a LocalDatabase.
            val localDatabase = provider.localDatabase.get()
            val resumePaymentDao = (localDatabase as LocalDatabase).resumePaymentDao()
            // resumePaymentDao goes through the same requireProvided step as the DAOs in
            // AppModule's companion, before either service is fetched.
            CoroutineLauncher.requireProvided(resumePaymentDao)
            // apiServiceProvider holds key 2 and eventTrackingManagerProvider key 13. Their values are cast below, so
            // they must yield an ApiService and an EventTrackingManager.
            val apiService = provider.apiServiceProvider.get()
            val eventTracker = provider.eventTrackingManagerProvider.get()

            // The two DAOs come first, then the ApiService and EventTrackingManager. A wrong type
            // from either provider throws ClassCastException here, after both DAOs have already
            // been fetched.
            return PaymentRepository(accountDao, resumePaymentDao, apiService as ApiService, eventTracker as EventTrackingManager)
        }
    }
}
