package com.app.tgtg.activities.login.email

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvent
import app.badges.InjectableActivity
import app.databinding.EmailCodeAccessBinding
import app.ui.support2.EmailCodeAccessActionHandler
import app.ui.support2.EmailCodeEditorActionListener
import app.ui.support2.InputWatcher
import app.ui.support2.collectInsets
import extensions.setOnClickAction as bindClick
import kotlinx.coroutines.launch
import app.login.flow.LoginResult

/**
 * Second login step: the user types the code mailed to the address given on the email step. The
 * view model reads the "email", "pollingId" and "signUp" extras; a wrong code shows the inline
 * error three times, then a popup (EmailCodeAccessActionHandler kind 1).
 */
class EmailCodeAccessActivity : InjectableActivity(12) {
    var binding: EmailCodeAccessBinding? = null
    @get:JvmName("viewModelDelegate") private val viewModel: LoginResult by viewModels()
    /** Wrong codes entered so far on this screen. */
    var failedAttempts: Int = 0

    fun viewModel(): LoginResult = viewModel

    fun getViewModel(): LoginResult = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmailCodeAccessBinding.inflate(layoutInflater)
        viewModel.email = intent.getStringExtra("email")
        setContentView(binding!!.root)
        binding!!.message.text = getString(com.app.tgtg.R.string.code_sent_to, viewModel.email)
        lifecycleScope.launch { collectInsets() }
        lifecycleScope.launch {
            viewModel.navigationEvent.collect { EmailCodeAccessActionHandler(this@EmailCodeAccessActivity, 0)(it) }
        }
        viewModel.errorEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let { EmailCodeAccessActionHandler(this@EmailCodeAccessActivity, 1)(it) }
        }
        binding!!.resendView.bindClick { EmailCodeAccessActionHandler(this, 2)(it) }
        binding!!.btnBack.bindClick { EmailCodeAccessActionHandler(this, 4)(it) }
        binding!!.codeInput.addTextChangedListener(InputWatcher(this, 0))
        binding!!.codeInput.setOnEditorActionListener(EmailCodeEditorActionListener(this, binding!!.codeInput))
        binding!!.loadingView.visibility = View.GONE
        // Signed in here too once the mailed link is opened, on this device or another.
        intent.getStringExtra("pollingId")?.let { lifecycleScope.launch { viewModel.pollLogin(it) } }
        viewModel.logEvent(AnalyticsEvent.SCREEN_LOGIN_CODE, null)
    }
}
