package base

import app.data.impact.TokenManager
import app.di.ActivityComponent
import app.tracking.EventTrackingManager
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentActivity

// The base of the settings, impact, rating and voucher activities: the app's BaseActivity with
// the variant number each subclass passes (like InjectableActivity's, it names which activity
// the DI graph fills).
abstract class BaseActivity(@JvmField val variant: Int = 0) : app.ui.base.BaseActivity() {
    private var injected = false

    init {
        // In place before the activity is created, so the fields are filled before onCreate.
        addOnContextAvailableListener { inject() }
    }

    /** Fills the session (every variant) and the variant's own fields from the activity's component. */
    override fun inject() {
        if (injected) return
        injected = true
        val appModule = (generatedComponent() as ActivityComponent).appModule
        tokenManager = appModule.tokenManagerProvider.get() as TokenManager
        if (variant == 12) {
            (this as TrackingConsentActivity).consentStore = appModule.eventTrackingManagerProvider.get() as EventTrackingManager
        }
    }
}
