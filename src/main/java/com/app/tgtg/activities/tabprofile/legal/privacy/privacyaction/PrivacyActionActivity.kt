package com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import app.account.edit.NavigationBackCallback
import app.alviza.AccountPrivacyViewModel
import app.alviza.PrivacyClickListener
import app.alviza.PrivacyResultHandler
import app.databinding.PrivacyActionBinding
import base.BaseActivity
import com.app.tgtg.R

/**
 * A privacy request on the account, named by the "ACTION" extra ("DELETE_ACCOUNT" from the
 * account details, "EXPORT_DATA" from the legal menu). The primary button starts it (PrivacyClickListener kind 1), the secondary
 * closes. A sent request finishes with result 1338; a deleted account goes back to login. Back
 * is ignored once the request is handled.
 */
class PrivacyActionActivity : BaseActivity(11) {
    val viewModel: AccountPrivacyViewModel by viewModels()
    lateinit var binding: PrivacyActionBinding
    var handled = false
    var isDeleting = false
    private val backPressedCallback = NavigationBackCallback(this, 13)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivacyActionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        collectInsets()
        onBackPressedDispatcher.addCallback(backPressedCallback)
        viewModel.action = intent.getStringExtra("ACTION")
        if (viewModel.canDeleteDirectly()) {
            // The screen says what its button does: it deletes the account (after a confirmation).
            findViewById<TextView>(R.id.privacy_action_title).setText(R.string.menu_title_delete_account)
            findViewById<TextView>(R.id.privacy_action_text).setText(R.string.delete_account_message)
            binding.primaryButton.setText(R.string.menu_title_delete_account)
        } else if (viewModel.action == "EXPORT_DATA") {
            findViewById<TextView>(R.id.privacy_action_title).setText(R.string.export_data_title)
            findViewById<TextView>(R.id.privacy_action_text).setText(R.string.export_data_message)
        }
        binding.primaryButton.setOnClickListener(PrivacyClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(PrivacyClickListener(this, 2))
        viewModel.requestSent.observe(this) { PrivacyResultHandler(this, 0)(it) }
        viewModel.requestFailed.observe(this) { PrivacyResultHandler(this, 1)(it) }
        viewModel.accountDeleted.observe(this) { PrivacyResultHandler(this, 2)(it) }
        viewModel.deleteFailed.observe(this) { PrivacyResultHandler(this, 3)(it) }
    }

    /** Sends the privacy request with the email the user entered. */
    fun submitRequest() {
        handled = true
        viewModel.submitRequest()
    }
}
