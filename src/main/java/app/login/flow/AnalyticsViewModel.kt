package app.login.flow

import androidx.work.WorkManager
import androidx.lifecycle.X_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import android.net.Uri
import androidx.core.os.bundleOf
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.auth.AppRepository
import app.auth.AppStartRepository
import app.auth.AuthRepository
import app.auth.LoginType
import app.auth.UserRepository
import app.data.impact.LocationProvider
import app.data.impact.PreferenceMigrator
import app.deeplink.DeepLinkParser
import app.errors.ErrorDialogParams
import app.event.UiEvent
import app.main.nav.ExperimentManager
import app.navigation.ActivityNavigation
import app.navigation.NavigationEvent
import app.tracking.EventTrackingManager
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.MainCharityActivity
import com.app.tgtg.model.remote.Country
import com.app.tgtg.model.remote.user.requests.AuthByRequestPollingIdRequest
import com.app.tgtg.model.remote.user.requests.LoginByThirdPartyRequest
import com.app.tgtg.model.remote.user.requests.SignUpByEmailRequest
import com.app.tgtg.model.remote.user.requests.SignUpByThirdPartyRequest
import data.ImpactTracker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

/** The login view model under the name the email screens and the sign-in coroutines use. */
typealias LoginResult = AnalyticsViewModel

/**
 * Backs the login screens: the landing buttons, the intro pages, email sign-in and the
 * third-party sign-in with its terms sheet. Screens get navigation through navigationEvent
 * (liveEvent on the intro) and errors through errorEvent.
 */
class AnalyticsViewModel(
    val locationRepository: LocationProvider,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val appRepository: AppRepository,
    val appStartRepository: AppStartRepository,
    val workManager: WorkManager,
    val analytics: EventTrackingManager,
    val impactTracker: ImpactTracker,
    val experimentManager: ExperimentManager,
) : ViewModel() {
    val eventTrackingManager: EventTrackingManager get() = analytics

    var email: String? = null
    var country: Country? = null
    var loginType: LoginType? = null
    var facebookHelper: app.auth.FacebookLoginHelper? = null
    var googleHelper: app.auth.GoogleSignInHelper? = null
    val facebookSignInHandler get() = facebookHelper
    val googleSignInHandler get() = googleHelper
    val activity = LoginSession()

    val navigationEvent = EventChannel<NavigationEvent>()
    val activityNavigator = ActivityNavigator(navigationEvent)
    val liveEvent = X_2<NavigationEvent>()
    val errorEvent = X_2<UiEvent<ErrorDialogParams>>()
    val uiEvents: X_2<UiEvent<ErrorDialogParams>> get() = errorEvent
    val error = X_2<Throwable>()
    /** The terms sheet watches the errors under this name: 4 resets it (a cancelled sign-in), 2 shows the message. */
    val termsStatus: X_2<UiEvent<ErrorDialogParams>> get() = errorEvent
    val loginResult = X_2<LoginType>()

    // email sign-up screen
    val addressState = X_2<Boolean>()
    val statusData = X_2<Boolean>()
    val signupEnabled = MutableStateFlow(false)

    // terms: the sign-up result (true closes the screen) and its error messages
    val signupLiveData = lazy { X_2<Boolean>() }
    val errorLiveData = X_2<UiEvent<Int>>()

    // terms: the countries the app serves
    val data = X_2<List<Country>>()
    val termsLiveData: X_2<List<Country>> get() = data
    var termsVersion: String? = null

    private val loginClicks = MutableSharedFlow<LoginType>(extraBufferCapacity = 1)

    /** The landing screen's buttons: reset clears the last attempt, resetWithType starts one. */
    val resetStore = LoginStore()

    inner class LoginStore {
        fun reset() {
            loginType = null
            email = null
        }

        fun resetWithType(type: LoginType) {
            loginType = type
            loginClicks.tryEmit(type)
        }
    }

    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>?) = analytics.trackEvent(event, params)

    fun logEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>?) = trackEvent(event, params)

    /** An error with a message (code 2): a toast on the email screen, the field's error on the code screen. */
    fun showError(messageRes: Int) {
        errorEvent.i(UiEvent(ErrorDialogParams(2, messageRes)))
    }

    /** Runs the landing screen: button taps and navigation events, until the screen goes. */
    suspend fun collectLoginState(activity: LoginActivity): Unit = coroutineScope {
        launch { navigationEvent.collect { LoginClickHandler(activity, 0)(it) } }
        loginClicks.collect { type ->
            val kind = when (type) {
                LoginType.FACEBOOK_USER -> 1
                LoginType.GOOGLE_USER -> 2
                else -> 3
            }
            LoginClickHandler(activity, kind)(null)
        }
    }

    /** After the cookies choice: email goes to its screen, the others to the terms sheet. */
    fun onLoginMethodSelected(method: String) {
        if (method == "Email") {
            activityNavigator.navigate(ActivityNavigation(EmailAccessActivity::class.java))
        } else {
            loginType = if (method == "Facebook") LoginType.FACEBOOK_USER else LoginType.GOOGLE_USER
            activityNavigator.navigate(app.navigation.DialogNavigation(login.terms.TermsFragment::class.java))
        }
    }

    /** Signs in with a provider's token, signing up in the chosen country when there is no account. */
    suspend fun loginWithType(type: LoginType, token: String?) {
        statusData.k(true)
        val login = authRepository.loginByThirdParty(LoginByThirdPartyRequest(token, "ANDROID", type.provider))
        val result = if (login.isSuccess) login else authRepository.signUpByThirdParty(
            SignUpByThirdPartyRequest(authorizationToken = token, authorizationProvider = type.provider, countryId = country?.iso)
        )
        statusData.k(false)
        if (result.isSuccess && appStartRepository.completeStartup()) {
            loginResult.k(type)
        } else {
            showError(R.string.login_error)
        }
    }

    fun onLoginResult(type: LoginType) = navigateLogin(type, "None")

    fun navigateLogin(type: LoginType, verification: String) {
        trackEvent(
            AnalyticsEvent.CORE_LOGGED_IN,
            mapOf(AnalyticsParam.METHOD to type.provider, AnalyticsParam.VERIFICATION_METHOD to verification)
        )
        // A charity user's home is the charity's main screen.
        val home = if (userRepository.getUser().isCharityUser) MainCharityActivity::class.java else MainActivity::class.java
        // A link opened while signed out: the splash follows it now.
        val link = PreferenceMigrator.appsettings.getString("pendingDeepLink", null)?.let { DeepLinkParser.parse(Uri.parse(it)) }
        PreferenceMigrator.appsettings.edit().remove("pendingDeepLink").apply()
        activityNavigator.navigate(
            if (link != null) ActivityNavigation(SplashActivity::class.java, bundleOf("DEEP_LINK" to link), clearTask = true)
            else ActivityNavigation(home, clearTask = true)
        )
    }

    fun navigateSignUp(type: LoginType, verification: String) {
        trackEvent(AnalyticsEvent.APP_POTENTIALLY_GOOD_USER_SIGNED_UP, mapOf(AnalyticsParam.METHOD to type.provider))
        navigateLogin(type, verification)
    }

    /** The email sign-up screen: 4 is the consent box (1 ticked), 0 submits the typed email. */
    fun invoke(kind: Int, param: Any?) {
        when (kind) {
            4 -> signupEnabled.value = param == 1
            else -> {
                val address = email?.trim().orEmpty()
                val valid = android.util.Patterns.EMAIL_ADDRESS.matcher(address).matches()
                addressState.k(!valid)
                if (valid) {
                    viewModelScope.launch { EmailAuthenticateCoroutine(this@AnalyticsViewModel, address).invokeSuspend() }
                }
            }
        }
    }

    /**
     * The terms screen: signs the typed email up in the chosen country, then authenticates it
     * again, which now leads on to the code screen.
     */
    fun signup() {
        val address = email ?: return
        viewModelScope.launch {
            val result = authRepository.signUpByEmail(
                SignUpByEmailRequest(email = address, countryId = country?.iso, deviceType = "ANDROID")
            )
            if (result.isSuccess) {
                // The next screen is asked for before the terms screen closes on the result.
                EmailAuthenticateCoroutine(this@AnalyticsViewModel, address).invokeSuspend()
                signupLiveData.value.k(true)
            } else {
                errorLiveData.k(UiEvent(R.string.login_error))
            }
        }
    }

    /** The terms accepted: the sign-up above. */
    fun acceptTerms() = signup()

    /**
     * A link the app was opened with: a sign-in link (with "email" and "token") signs the user in,
     * as does a web sign-in's hand-over to the app (with "email" and "password", the web-to-app
     * token: a partner's redirect); any other link goes to the splash, which follows it once
     * start-up is done.
     */
    fun handleLink(uri: Uri?) {
        val email = uri?.getQueryParameter("email")
        val token = uri?.getQueryParameter("token")
        val password = uri?.getQueryParameter("password")
        if (email != null && token != null) {
            viewModelScope.launch {
                TokenLoginCoroutine(this@AnalyticsViewModel, email, token, userRepository.deviceId()) { showError(it) }
                    .invokeSuspend()
            }
        } else if (email != null && password != null) {
            viewModelScope.launch {
                DirectWebLoginCoroutine(this@AnalyticsViewModel, email, password, { navigateLogin(LoginType.EMAIL_USER, "Web") }) { showError(it) }
                    .invokeSuspend()
            }
        } else {
            val deepLink = uri?.let { DeepLinkParser.parse(it) }
            // A signed-out user signs in first; the link is kept for after it (navigateLogin).
            if (deepLink != null && !userRepository.isLoggedIn()) PreferenceMigrator.appsettings.edit().putString("pendingDeepLink", uri.toString()).apply()
            liveEvent.k(ActivityNavigation(SplashActivity::class.java, deepLink?.let { bundleOf("DEEP_LINK" to it) }, clearTask = true))
        }
    }

    /** The code screen's other way in: asks every 3 s whether the mailed link was opened, until it was (signed in) or the poll fails. */
    suspend fun pollLogin(pollingId: String) {
        while (true) {
            when (authRepository.authByPollingId(AuthByRequestPollingIdRequest(email, pollingId, "ANDROID"))) {
                app.auth.LoginResult.Pending -> delay(3000)
                is app.auth.LoginResult.Success -> {
                    if (appStartRepository.completeStartup()) navigateLogin(LoginType.EMAIL_USER, "Link") else showError(R.string.login_error)
                    return
                }
                else -> return
            }
        }
    }

    /** The intro pages are done: remember it and go on to the landing screen. */
    fun completeOnboarding() {
        PreferenceMigrator.appsettings.edit().putBoolean("onboardingCompleted", true).apply()
        liveEvent.k(ActivityNavigation(LoginActivity::class.java, clearTask = true))
    }

    /**
     * The countries of the app settings (asked again, as a signed-out user may have none yet),
     * named in the user's language, each with the settings' terms and privacy pages.
     */
    suspend fun loadData() {
        val settings = appRepository.fetchAppSettings().getOrNull() ?: appRepository.getAppSettings()
        data.k(settings.countries.map { Country(it, Locale("", it).displayCountry, settings.termsUrl, settings.privacyUrl) })
    }

    suspend fun loadCountries() = loadData()
}
