package com.app.tgtg.activities.deeplink

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.badges.InjectableActivity
import app.deeplink.DeepLinkResultHandler
import app.login.flow.AnalyticsViewModel

/**
 * Entry for the app's links. The login view model's navigation events are carried out by
 * DeepLinkResultHandler mode 1; a link that needs a signed-in user, opened while signed out,
 * goes to login as coming from a deep link (mode 2).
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
