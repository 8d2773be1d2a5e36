package com.app.tgtg.activities.tabprofile.legal

import android.os.Bundle
import app.account.edit.NavigationBackCallback
import base.BaseActivity

/**
 * The legal menu, opened from the profile for a result under request code 2. Back closes it
 * (NavigationBackCallback kind 12).
 */
class LegalActivity : BaseActivity(10) {
    private val backPressedCallback = NavigationBackCallback(this, 12)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        collectInsets()
    }
}
