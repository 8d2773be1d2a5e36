/*
 * Shows the account-management screen. On creation it tints the status bar, registers a back-press
 * callback and calls collectInsets, then hands the shared ProfileViewModel to the
 * ManageAccountScreen composable.
 */
package com.app.tgtg.activities.tabprofile.manageaccount

import app.profile2.ProfileViewModel
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.account.edit.NavigationBackCallback
import base.BaseActivity
import com.app.tgtg.R
import app.main.nav.setStatusBarColor

class ManageAccountActivity : BaseActivity(14) {

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes and is
     * what the composable reads and updates.
     */
    val viewModel: ProfileViewModel by viewModels()
    private val backPressedCallback = NavigationBackCallback(this, 16)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setStatusBarColor(this, R.color.mountain_meadow, true)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        collectInsets()

        setContent {
            ManageAccountScreen(
                viewModel = viewModel
            )
        }
    }
}
