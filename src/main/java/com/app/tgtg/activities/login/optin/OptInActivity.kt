package com.app.tgtg.activities.login.optin

import android.os.Bundle
import androidx.activity.viewModels
import app.backnav.BackActionCallback
import app.badges.InjectableActivity
import app.databinding.ActivityOptInBinding
import app.login.optin.OptInViewModel

/**
 * Asks the user to opt in to the newsletter or push messages ("OPT_IN_TYPE" extra "newsletter" or
 * "push", "OPT_IN_CONTEXT" an OptInContext). The animation is set on binding's primaryView when
 * it loads (LottieResultCallback case 1). Back goes to the view model while backEnabled
 * (BackActionCallback kind 15).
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
    }
}
