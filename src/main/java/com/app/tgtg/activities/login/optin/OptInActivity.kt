package com.app.tgtg.activities.login.optin

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.auth.UserRepository
import app.backnav.BackActionCallback
import app.badges.DispatchFunction
import app.badges.InjectableActivity
import app.databinding.ActivityOptInBinding
import app.di.MainApplication
import app.login.optin.OptInViewModel
import app.main.nav.showErrorToast
import com.app.tgtg.R
import kotlinx.coroutines.launch
import theme.AppTextStyles

/**
 * Asks the user to opt in to the newsletter or push messages ("OPT_IN_TYPE" extra "newsletter" or
 * "push", "OPT_IN_CONTEXT" an OptInContext). The animation is set on binding's primaryView when
 * it loads (LottieResultCallback case 1). Back goes to the view model while backEnabled
 * (BackActionCallback kind 15). Yes signs the user up for the newsletter, or for push opens the
 * app's notification settings (DispatchFunction kind 12); "Not now" closes.
 */
class OptInActivity : InjectableActivity(14) {
    var binding: ActivityOptInBinding? = null
    val viewModel: OptInViewModel by viewModels()
    var backEnabled = true
    private val backCallback = BackActionCallback(this, 15)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOptInBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        collectInsets()
        onBackPressedDispatcher.addCallback(backCallback)
        viewModel.closed.observe(this) { if (it) finish() }
        val push = viewModel.optInType == "push"
        binding!!.root.addView(ComposeView(this).apply {
            setContent {
                Column(Modifier.fillMaxWidth().padding(24.dp)) {
                    Text(stringResource(if (push) R.string.enable_push_popup_title else R.string.opt_in_newsletter_title), style = AppTextStyles.heading)
                    Button(onClick = { if (push) DispatchFunction(this@OptInActivity, 12)() else subscribe() }) {
                        Text(stringResource(if (push) R.string.enable_push_primary_cta else R.string.opt_in_newsletter_cta))
                    }
                    TextButton(onClick = { viewModel.onBackPressed() }) { Text(stringResource(R.string.enable_push_secondary_cta)) }
                }
            }
        })
    }

    /** Signs the user up for the newsletter, then closes. */
    private fun subscribe() {
        val users = (application as MainApplication).appModule.userRepositoryProvider.get() as UserRepository
        lifecycleScope.launch {
            users.updateNewsletter(true)
                .onSuccess { viewModel.onBackPressed() }
                .onFailure { showErrorToast(this@OptInActivity, it) }
        }
    }
}
