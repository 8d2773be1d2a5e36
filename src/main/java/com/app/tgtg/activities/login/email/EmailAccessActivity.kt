/*
 * Builds the email access screen. It inflates a layout, confirms that each required child view is
 * present and builds the binding from them, then connects the widgets to the LoginResult view
 * model. Input flows one way: the checkbox state and sign-up clicks go to the view model or to
 * EmailAccessActionHandler. View model state flows back through LiveData observers and coroutine
 * collectors that toggle the error styling, the loading view and the sign-up button. The binding
 * field is set once in onCreate and read with !! everywhere after, so nothing that touches it may
 * run before it is assigned.
 */
package com.app.tgtg.activities.login.email

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.badges.InjectableActivity
import extensions.setOnClickAction as bindClick
import com.app.tgtg.R
import com.app.tgtg.customview.TGTGLoadingView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.timepicker.a_2
import app.databinding.EmailAccessBinding
import insets.justApplyTGTGWindowInsets
import kotlinx.coroutines.launch
import app.login.flow.LoginResult
import extensions.saveBoolean
import app.ui.support2.EmailAccessActionHandler
import resources.ResourceUtils
import app.data.impact.PreferenceMigrator
import app.main.nav.setStatusBarColor

class EmailAccessActivity : InjectableActivity(11) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Stays null until onCreate finishes all its lookups, so setErrorVisible and every listener
     * below throw if they run earlier.
     */
    var binding: EmailAccessBinding? = null
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it outlives configuration changes.
     */
    val viewModel: LoginResult by viewModels()

    /**
     * Enabled from construction, so every system back press simply finishes the activity. It is
     * registered in onCreate and removed in onDestroy.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent. The root is later cast to ConstraintLayout, which throws
        // ClassCastException if the layout's root is any other type.
        val view: View = layoutInflater.inflate(2131558608, null, false)
        // Id of the child view that is checked next; reported if it is missing
        var missingId = 2131362013
        // The lookups nest so that the first null stops the chain. missingId is updated before
        // each lookup, so after a failure it holds that view's id. For example, if the btnSignup
        // lookup returns null, missingId is still 2131362051 when control reaches the throw.
        val btnBack = a_2.r<ImageButton>(view, 2131362013)
        if (btnBack != null) {
            missingId = 2131362051
            val btnSignup = a_2.r<Button>(view, 2131362051)
            if (btnSignup != null) {
                missingId = 2131362122
                val checkbox = a_2.r<AppCompatCheckBox>(view, 2131362122)
                if (checkbox != null) {
                    missingId = 2131362139
                    val consentLayout = a_2.r<LinearLayout>(view, 2131362139)
                    if (consentLayout != null) {
                        missingId = 2131362329
                        val scrollView = a_2.r<ScrollView>(view, 2131362329)
                        if (scrollView != null) {
                            missingId = 2131362503
                            val emailLabel = a_2.r<TextView>(view, 2131362503)
                            if (emailLabel != null) {
                                missingId = 2131362509
                                val emailInput = a_2.r<TextInputEditText>(view, 2131362509)
                                if (emailInput != null) {
                                    missingId = 2131362512
                                    val emailErrorText = a_2.r<TextView>(view, 2131362512)
                                    if (emailErrorText != null) {
                                        missingId = 2131362687
                                        val contentLayout = a_2.r<ConstraintLayout>(view, 2131362687)
                                        if (contentLayout != null) {
                                            missingId = 2131362989
                                            val loadingView = a_2.r<TGTGLoadingView>(view, 2131362989)
                                            if (loadingView != null) {
                                                missingId = 2131363753
                                                val titleText = a_2.r<TextView>(view, 2131363753)
                                                if (titleText != null) {
                                                    missingId = 2131363875
                                                    val termsText = a_2.r<TextView>(view, 2131363875)
                                                    if (termsText != null) {
                                                        // Reached only when all twelve lookups above
                                                        // returned non-null views.
                                                        val root = view as ConstraintLayout
                                                        binding = EmailAccessBinding(
                                                            root, btnBack, btnSignup, checkbox, consentLayout, scrollView,
                                                            emailLabel, emailInput, emailErrorText, contentLayout, loadingView,
                                                            titleText, termsText
                                                        )
                                                        setContentView(root)
                                                        // Added without a lifecycle owner, so the callback
                                                        // stays registered until it is removed explicitly in
                                                        // onDestroy.
                                                        onBackPressedDispatcher.addCallback(backPressedCallback)

                                                        justApplyTGTGWindowInsets(this)

                                                        (binding!!.checkbox as AppCompatCheckBox).setOnCheckedChangeListener { _, isChecked ->
                                                            val param = if (isChecked) 1 else 0
                                                            // The checked state is passed as an int, 1 for
                                                            // checked and 0 for unchecked, as the second
                                                            // argument of invoke with 4 as the first.
                                                            viewModel.invoke(4, param)
                                                        }
                                                        // Collected in lifecycleScope, so collection ends
                                                        // when the activity is destroyed. Each navigation
                                                        // event gets a new handler built with argument 0.
                                                        lifecycleScope.launch { viewModel.navigationEvent.collect { EmailAccessActionHandler(this@EmailAccessActivity, 0)(it) } }
                                                        // The ?.let skips the handler whenever
                                                        // getContentIfNotHandled yields null. Otherwise a
                                                        // new handler built with argument 1 receives the
                                                        // content.
                                                        viewModel.errorEvent.observe(this) { it.getContentIfNotHandled()?.let { e -> EmailAccessActionHandler(this, 1)(e) } }
                                                        // true applies the error styling and false removes
                                                        // it, using the same method the focus listener
                                                        // calls.
                                                        viewModel.addressState.observe(this) { isError ->
                                                            setErrorVisible(isError)
                                                        }
                                                        // GONE rather than INVISIBLE, so the hidden loading
                                                        // view takes no layout space.
                                                        viewModel.statusData.observe(this) { isLoading ->
                                                            binding!!.loadingView.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
                                                        }
                                                        val prefs = PreferenceMigrator.appsettings
                                                        // The flag is cleared each time this screen is
                                                        // created with it set. When it is absent or false,
                                                        // nothing is written.
                                                        if (prefs.getBoolean("partnerLoginOngoing", false)) {
                                                            val prefEditor = PreferenceMigrator.appsettings
                                                            prefEditor.saveBoolean("partnerLoginOngoing", false)
                                                        }

                                                        this.window.setStatusBarColor(this, R.color.colorWarmGrey100, true)
                                                        lifecycleScope.launch {
                                                            // The sign-up button's enabled state follows every
                                                            // value the flow emits for as long as the activity
                                                            // lives.
                                                            viewModel.signupEnabled.collect { isEnabled ->
                                                                (binding!!.btnSignup as Button).isEnabled = isEnabled
                                                            }
                                                        }
                                                        (binding!!.btnSignup as Button).bindClick {
                                                            // Each click is passed to a new handler built with
                                                            // argument 2.
                                                            EmailAccessActionHandler(this, 2)(it)
                                                        }
                                                        (binding!!.emailInput as TextInputEditText).setOnFocusChangeListener { _, hasFocus ->
                                                            if (hasFocus) {
                                                                // Focusing the field clears the error styling at
                                                                // once. It comes back only when addressState emits
                                                                // true again.
                                                                setErrorVisible(false)
                                                            }
                                                        }

                                                        (binding!!.btnBack as ImageButton).bindClick {
                                                            // The on-screen back button and the system back
                                                            // press both just finish the activity.
                                                            finish()
                                                        }
                                                        // Sent on every onCreate, so a recreated activity
                                                        // sends the screen event again.
                                                        viewModel.trackEvent(AnalyticsEvent.SCREEN_LANDING_EMAIL, null)
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Toggles the error layout between VISIBLE and GONE and swaps the email field between its
     * error and normal background drawables. The binding must already be assigned.
     */
    fun setErrorVisible(isError: Boolean) {
        if (isError) {
            binding!!.errorLayout.setVisibility(View.VISIBLE)
            (binding!!.emailInput as TextInputEditText).setBackground(ResourceUtils.getDrawable(this, R.drawable.background_user_name_edit_text_error))
        } else {
            binding!!.errorLayout.setVisibility(View.GONE)
            (binding!!.emailInput as TextInputEditText).setBackground(ResourceUtils.getDrawable(this, R.drawable.background_user_name_edit_text))
        }
    }

    override fun onDestroy() {
        // Needed because the callback was added without a lifecycle owner, so the dispatcher would
        // otherwise keep it.
        backPressedCallback.remove()
        super.onDestroy()
    }
}
