package consent

import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.auth.UserRepository
import app.data.impact.TrackingSettingsManager
import app.data.impact.WriteFlagOther
import app.data.impact.WriteFlagValue
import app.tracking.EventTrackingManager
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentActivity
import com.app.tgtg.model.remote.Country
import consentdata.ConsentDetail
import consentdata.ConsentSection
import data.ImpactTracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.Locale

/**
 * Backs the tracking consent screen. The choice is whether marketing and analytics data may be
 * collected; it is kept in the tracking settings store ("allowMarketingDataCollection"), and
 * "isTrackingSettingsSaved" records that the user has answered.
 */
class ConsentViewModel(
    val handle: SavedStateHandle,
    val userRepository: UserRepository,
    val analytics: EventTrackingManager,
    val impactTracker: ImpactTracker,
    val consentScreenUuid: String,
    val consentString: String,
) : ViewModel() {

    /** The app's country setting, for the privacy policy link (none of its own here). */
    val appConfig = ConsentCountry()

    class ConsentCountry {
        fun current(): Country = Country(iso = Locale.getDefault().country)
    }

    /** Whether the screen shows the per-purpose settings. */
    var isMoreSetting = false

    /** The answer being made: marketing and analytics allowed or not. */
    var allowMarketing = false

    private var consentGiven: Boolean? = null

    private val settings: TrackingSettingsManager? get() = analytics.trackingSettingsManager

    fun isConsentGiven(): Boolean = consentGiven ?: runBlocking {
        settings?.dataStore?.data?.first()?.get(TrackingSettingsManager.flagKey) ?: false
    }.also { consentGiven = it }

    fun needsConsent(): Boolean = !isConsentGiven()

    fun setCustomizing(customizing: Boolean) {
        isMoreSetting = customizing
    }

    fun acceptAll() {
        allowMarketing = true
    }

    fun rejectAll() {
        allowMarketing = false
    }

    /** The answer counts from now on (for this run); saveConsents keeps it. */
    fun applyConsents() {
        consentGiven = true
    }

    /** Keeps the answer in the tracking settings, and tracking follows it from now on. */
    fun saveConsents() {
        val store = settings ?: return
        val allow = allowMarketing
        analytics.trackingEnabled = allow
        // Written before the screen closes (its scope would end with it).
        runBlocking {
            WriteFlagValue(store, allow)()
            WriteFlagOther(store, true)()
        }
    }

    /** A returning user's stored answer is read again, so the screen starts from it. */
    suspend fun refreshConsent() {
        val stored = settings?.dataStore?.data?.first() ?: return
        allowMarketing = stored[TrackingSettingsManager.usFlagKey] ?: false
        consentGiven = stored[TrackingSettingsManager.flagKey] ?: false
    }

    private fun answer(view: View, allow: Boolean, how: String) {
        allowMarketing = allow
        applyConsents()
        saveConsents()
        analytics.trackEvent(AnalyticsEvent.ACTION_TRACKING_OPTIN, AnalyticsParam.OPT_IN, how)
        (view.context as TrackingConsentActivity).onConsentSaved()
    }

    fun onAcceptClicked(view: View) = answer(view, true, "Accept")

    fun onRejectClicked(view: View) = answer(view, false, "Reject")

    /** Shows the per-purpose settings, starting from the current answer. */
    fun onManageClicked(view: View) {
        setCustomizing(true)
        (view.context as TrackingConsentActivity).binding.run {
            settingsWrapper.visibility = View.VISIBLE
            marketingSwitch.isChecked = allowMarketing
        }
    }

    fun onSaveClicked(view: View) =
        answer(view, (view.context as TrackingConsentActivity).binding.marketingSwitch.isChecked, "Save")

    fun onBackClicked(view: View) = (view.context as TrackingConsentActivity).onBackNavigation()

    fun onInfoClicked(view: View) = (view.context as TrackingConsentActivity).openDetail(marketingDetail)

    companion object {
        /** What the marketing and analytics consent covers. */
        val marketingDetail = ConsentDetail(
            title = R.string.consent_marketing_title,
            header = R.string.consent_detail_header,
            sections = listOf(
                ConsentSection(R.string.consent_detail_purpose_title, content = R.string.consent_detail_purpose),
                ConsentSection(
                    R.string.consent_detail_use_title,
                    items = listOf(R.string.consent_detail_use_1, R.string.consent_detail_use_2),
                ),
                ConsentSection(R.string.consent_detail_choice_title, content = R.string.consent_detail_choice),
            ),
        )
    }
}

/** The consent screen's name for the graph's [ConsentViewModel]. */
typealias TrackingConsentViewModel = ConsentViewModel
