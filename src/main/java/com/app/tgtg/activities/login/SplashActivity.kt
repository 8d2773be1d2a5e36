package com.app.tgtg.activities.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.login.flow.SplashResultHandler
import app.login.flow.SplashViewModel
import app.login.flow.loadAppStart
import app.main.nav.MainActivityNavigator
import app.ui.base.BaseActivity
import app.util.CoroutineLauncher
import com.app.tgtg.activities.main.MainCharityActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.launch

/**
 * Launcher. Resumes an app update already in progress, keeps a voucher code from a dynamic link,
 * loads the app start data and then routes the user to login or the main screen.
 */
class SplashActivity : BaseActivity() {
    val viewModel: SplashViewModel by viewModels()
    lateinit var updateManager: AppUpdateManager

    // Injected like the other activities once a context is there (InjectableActivity's hook).
    init { p.e0_2.B(this, 2) }

    /** The launcher's one injected field, the token manager, from the app's graph. */
    override fun inject() {
        tokenManager = (generatedComponent() as app.di.ActivityComponent).appModule.tokenManagerProvider.get() as app.data.impact.TokenManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateManager = AppUpdateManagerFactory.create(this)
        updateManager.appUpdateInfo.addOnSuccessListener { SplashResultHandler(this, 0)(it) }
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { SplashResultHandler(this, 1)(it) }
        lifecycleScope.launch {
            viewModel.loadAppStart()
            continueStartup()
        }
    }

    /** Routes the user: login when logged out, otherwise a resumed payment, a deep link or main. */
    fun continueStartup() {
        SplashResultHandler(this, 2)(null)
    }

    /** A charity user's home is the charity's main screen (OnboardingViewModel turns on its experiment). */
    fun navigateToMain(shouldLookForUpdate: Boolean) {
        if (viewModel.userRepository.getUser().isCharityUser) {
            startActivity(Intent(this, MainCharityActivity::class.java))
            finish()
            return
        }
        MainActivityNavigator(this, shouldLookForUpdate = shouldLookForUpdate).start()
    }

    /** A first start shows the intro pages first; their last button goes on to login. */
    fun navigateToLogin() {
        val onboarded = app.data.impact.PreferenceMigrator.appsettings.getBoolean("onboardingCompleted", false)
        val next = if (onboarded) LoginActivity::class.java else com.app.tgtg.activities.login.onboarding.OnboardingActivity::class.java
        startActivity(Intent(this, next), CoroutineLauncher.transitionOptions(this))
        finish()
    }
}
