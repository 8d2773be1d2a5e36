/*
 * Shows the landing screen with email, Facebook and Google continue buttons, binding the layout by
 * hand and throwing a named NullPointerException if a required view is absent. onCreate clears the
 * view model's resetStore before it starts collecting login state, records a landing event that is
 * tagged Widget when launched from one, fades and scales fifthView, and reveals the buttons
 * through the animation's listener. Each button passes its own LoginType to
 * resetStore.resetWithType. onActivityResult sends request 4321 to the Google sign-in handler and
 * every other request to the Facebook callback manager.
 */
package com.app.tgtg.activities.login

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.badges.InjectableActivity
import app.databinding.ScreenBinding
import app.databinding.btnEmail
import app.databinding.btnFacebook
import app.databinding.btnGoogle
import app.databinding.fifthView
import app.login.flow.AnalyticsViewModel
import app.main.nav.AnimationCallbackListener
import app.main.nav.isAccessibilityEnabled
import app.main.nav.setStatusBarColor
import app.errors.ErrorDialogParams
import app.auth.LoginType
import com.app.tgtg.R
import com.app.tgtg.customview.LandingContinueButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import app.event.UiEvent
import extensions.setOnClickAction as click
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LoginActivity : InjectableActivity(10) {
    /**
     * Set in onCreate from the FROM_DEEP_LINK extra: null when there is no intent or no extras,
     * and false when extras exist without that key.
     */
    var fromDeepLink: Boolean? = null
    var lastEventTime: Long = 0
    var retryCount: Int = 0

    /**
     * Created lazily from this activity's ViewModelStore and default factory, so the same instance
     * survives recreation on a configuration change.
     */
    val viewModel: AnalyticsViewModel by ViewModelLazy(
        AnalyticsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Assigned only after every required view is found, so reading it before onCreate finishes
     * throws.
     */
    lateinit var binding: ScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the layout's root comes back and is cast to
        // ConstraintLayout below.
        val view = layoutInflater.inflate(2131558445, null, false)
        // Every listed child view is required; the first one missing is reported by name
        var missingId = 2131362029
        val btnEmail = com.google.android.material.timepicker.a_2.r(view, 2131362029) as LandingContinueButton?
        if (btnEmail != null) {
            missingId = 2131362030
            val btnFacebook = com.google.android.material.timepicker.a_2.r(view, 2131362030) as LandingContinueButton?
            if (btnFacebook != null) {
                missingId = 2131362034
                val btnGoogle = com.google.android.material.timepicker.a_2.r(view, 2131362034) as LandingContinueButton?
                if (btnGoogle != null) {
                    // The root is given twice to ScreenBinding, as its first and fifth argument.
                    val root = view as ConstraintLayout
                    missingId = 2131362750
                    val logo = com.google.android.material.timepicker.a_2.r(view, 2131362750) as AppCompatImageView?
                    if (logo != null) {
                        missingId = 2131363956
                        val title = com.google.android.material.timepicker.a_2.r(view, 2131363956) as AppCompatTextView?
                        if (title != null) {
                            binding = ScreenBinding(root, btnEmail, btnFacebook, btnGoogle, root, logo, title)
                            setContentView(binding.root)
                            setStatusBarColor(window, this, android.R.color.transparent, true)
                            binding.btnGoogle.visibility = View.VISIBLE
                            val resetStore = viewModel.resetStore
                            // runBlocking holds the main thread until reset completes, so the
                            // store is cleared before login-state collection starts on the next
                            // step.
                            runBlocking {
                                resetStore.reset()
                            }
                            // Collection runs in lifecycleScope and is cancelled when the activity
                            // is destroyed.
                            lifecycleScope.launch {
                                viewModel.collectLoginState(this@LoginActivity)
                            }
                            fromDeepLink = intent?.extras?.getBoolean("FROM_DEEP_LINK")
                            // After an account deletion (PrivacyResultHandler) the user is told it is gone.
                            if (intent?.extras?.getBoolean("deleted") == true) Toast.makeText(this, R.string.account_deleted, Toast.LENGTH_LONG).show()
                            // Only an explicit true picks the Widget source; null or false sends
                            // the landing event with no parameters.
                            val fromWidget = intent?.extras?.getBoolean("FROM_WIDGET")
                            if (fromWidget == true) {
                                viewModel.trackEvent(
                                    AnalyticsEvent.CORE_LANDING_PRESENTED,
                                    mapOf(AnalyticsParam.SOURCE to "Widget")
                                )
                            } else {
                                viewModel.trackEvent(AnalyticsEvent.CORE_LANDING_PRESENTED, null)
                            }

                            val screen = binding
                            // The 200 ms fade to full opacity runs at the same time as the scale
                            // animation started below.
                            screen.fifthView.animate().alpha(1f).duration = 200
                            // Scales X from 0.4 to 0.9 and Y from 0.5 to 1.2 around a pivot at
                            // half the width and 80% of the height; fillAfter keeps the final
                            // scale once the 300 ms run ends.
                            val animation = ScaleAnimation(
                                0.4f, 0.9f, 0.5f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.8f
                            ).apply {
                                duration = 300L
                                fillAfter = true
                                // The second argument of the listener fades all three buttons to
                                // full opacity.
                                setAnimationListener(AnimationCallbackListener(null, {
                                    screen.btnFacebook.animate().alpha(1f)
                                    screen.btnGoogle.animate().alpha(1f)
                                    screen.btnEmail.animate().alpha(1f)
                                }))
                            }

                            screen.fifthView.startAnimation(animation)

                            // Each button hands resetStore the LoginType that matches it, and
                            // nothing else happens on the tap.
                            binding.btnFacebook.click {
                                viewModel.resetStore.resetWithType(LoginType.FACEBOOK_USER)
                            }

                            binding.btnGoogle.click {
                                viewModel.resetStore.resetWithType(LoginType.GOOGLE_USER)
                            }

                            binding.btnEmail.click {
                                viewModel.resetStore.resetWithType(LoginType.EMAIL_USER)
                            }
                            // fifthView gets its click listener only when accessibility is off.
                            if (!isAccessibilityEnabled(this)) {
                                binding.fifthView.setOnClickListener(com.adyen.checkout.ui.core.ClickDispatchListener(this, 7))
                            }
                            // Each login result delivered while this activity is started is passed
                            // on to the view model's onLoginResult.
                            viewModel.loginResult.observe(this) { result ->
                                viewModel.onLoginResult(result)
                            }
                            // Returning here skips the throw below, so the throw is reached only
                            // when a lookup failed.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Google sign-in screen
        if (requestCode == 4321) {
            when (resultCode) {
                // If googleSignInHandler is null, a successful result is ignored.
                Activity.RESULT_OK -> {
                    val signInHandler = viewModel.googleSignInHandler
                    if (signInHandler != null) {
                        // getResult with ApiException::class throws that exception on a failed
                        // sign-in, and the catch shows the same error as a null account does.
                        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                        try {
                            val account = task.getResult(ApiException::class.java)
                            if (account != null) {
                                val callback = signInHandler.callback
                                if (callback != null) {
                                    val idToken = account.idToken
                                    val loginType = LoginType.GOOGLE_USER
                                    val loginViewModel = callback.viewModel
                                    // The login runs in the callback view model's own scope, so it
                                    // is tied to that view model and not to this activity's
                                    // lifecycle.
                                    loginViewModel.viewModelScope.launch {
                                        loginViewModel.loginWithType(loginType, idToken)
                                    }
                                }
                            } else {
                                signInHandler.callback?.let { it.viewModel.showError(2132017930) }
                            }
                        } catch (e: ApiException) {
                            signInHandler.callback?.let { it.viewModel.showError(2132017930) }
                        }
                    }
                }

                // A cancelled sign-in posts an error event built from ErrorDialogParams(4, null);
                // any result code other than OK or CANCELED does nothing.
                Activity.RESULT_CANCELED -> {
                    viewModel.errorEvent.setValue(
                        UiEvent(
                            ErrorDialogParams(4, null)
                        )
                    )
                }
            }
        } else {
            // This happens only if both a Facebook handler and its callback manager exist;
            // otherwise the result is dropped.
            viewModel.facebookSignInHandler?.callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    // The hidden server selector: the start of the current run of logo taps and how many it has.
    var lastTapTime = 0L
    var tapCount = 0
}
