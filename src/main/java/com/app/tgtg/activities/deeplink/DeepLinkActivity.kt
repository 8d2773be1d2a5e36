package com.app.tgtg.activities.deeplink

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.badges.InjectableActivity
import app.deeplink.DeepLinkResultHandler
import app.login.flow.AnalyticsViewModel
import kotlinx.coroutines.launch

/**
 * Entry for the app's links. The login view model's navigation events are carried out by
 * DeepLinkResultHandler mode 1 and its errors by mode 0 (a message, then login); a store user's
 * login is tracked through DispatchFunction kind 4.
 */
class DeepLinkActivity : InjectableActivity(2) {
    val viewModelLazy = ViewModelLazy(
        AnalyticsViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModelLazy.value
        viewModel.liveEvent.observe(this) { DeepLinkResultHandler(this, 1)(it) }
        viewModel.errorEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.messageRes?.let { DeepLinkResultHandler(this, 0)(it) }
        }
        lifecycleScope.launch { viewModel.navigationEvent.collect { DeepLinkResultHandler(this@DeepLinkActivity, 1)(it) } }
        if (savedInstanceState == null) viewModel.handleLink(intent?.data)
    }
}
