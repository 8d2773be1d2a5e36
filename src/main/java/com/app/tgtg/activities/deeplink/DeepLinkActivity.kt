package com.app.tgtg.activities.deeplink

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.badges.InjectableActivity
import app.deeplink.DeepLinkResultHandler
import app.login.flow.AnalyticsViewModel

/**
 * Entry for the app's links. The login view model's navigation events are carried out by
 * DeepLinkResultHandler mode 1 (modes 0 and 2 send a signed-out user to login); a store user's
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
        viewModelLazy.value.liveEvent.observe(this) { DeepLinkResultHandler(this, 1)(it) }
    }
}
