package com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.app.tgtg.R
import consent.TrackingConsentViewModel
import consentdata.ConsentDetail
import databinding.TrackingConsentBinding
import app.main.nav.setStatusBarColor
import kotlinx.coroutines.launch
import app.tracking.EventTrackingManager
import transitions.ActivityTransitions.customAnimationBundle
import utils.applyLinkText
import utils.buildLinkText

/**
 * Finishes the screen with RESULT_OK once consent is given; other exits leave the default result,
 * RESULT_CANCELED.
 */
class TrackingConsentActivity : BaseActivity(12) {

    val viewModel: TrackingConsentViewModel by viewModels()

    lateinit var binding: TrackingConsentBinding

    // Opens the detail screen of the given consent
    fun openDetail(details: ConsentDetail) {
        startActivity(
            Intent(this, TrackingConsentDetailActivity::class.java).apply {
                // The key must match the "Details" key that TrackingConsentDetailActivity reads.
                putExtra("Details", details)
            },
            customAnimationBundle(
                this,
                R.anim.right_slide_in,
                R.anim.right_slide_out
            )
        )
    }

    // Instance Consent Store
    lateinit var consentStore: EventTrackingManager
    val eventTrackingManager: EventTrackingManager get() = consentStore

    /** The user answered: the screen closes with RESULT_OK. */
    fun onConsentSaved() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    // On Back Pressed
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    // Finishes with RESULT_OK once consent is given, otherwise navigates back
    fun onBackNavigation() {
        if (viewModel.isConsentGiven()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // Goes to backCallback, which finishes without setting a result, so the caller gets
            // RESULT_CANCELED.
            onBackPressedDispatcher.onBackPressed()
        }
    }


    // On Create Activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set Content & binding
        binding = TrackingConsentBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // Set binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Status Bar
        setStatusBarColor(window, this, R.color.colorLight, true)

        // Set text link
        val privacyUrl = viewModel.appConfig.current().privacyUrl
            ?: getString(R.string.privacy_policy)
        binding.tvReadFull.applyLinkText(
            buildLinkText(
                R.string.consent_lbl_read_full_description,
                R.string.consent_btn_read_full,
                this,
                privacyUrl
            )
        )

        // Back pressed handler
        onBackPressedDispatcher.addCallback(backCallback)


        // Click action on button
        binding.acceptButton.setOnClickListener { v ->
            viewModel.onAcceptClicked(v)
        }

        binding.settingsButton.setOnClickListener {
            // `also` returns the value before the flip, so the wrapper becomes visible exactly
            // when isMoreSetting turns true.
            binding.settingsWrapper.isVisible =
                !viewModel.isMoreSetting.also { viewModel.isMoreSetting = !viewModel.isMoreSetting }
        }

        binding.rejectButton.setOnClickListener { view ->
            viewModel.onRejectClicked(view)
        }

        binding.manageButton.setOnClickListener { v ->
            viewModel.onManageClicked(v)
        }

        binding.saveButton.setOnClickListener { view ->
            viewModel.onSaveClicked(view)
        }

        binding.backButton.setOnClickListener { viewModel.onBackClicked(it) }

        binding.infoButton.setOnClickListener { v -> viewModel.onInfoClicked(v) }

        collectInsets()

        // Refresh consent for returning users
        if (viewModel.isConsentGiven()) {
            // Runs only for users who already consented. It runs in lifecycleScope, so it is
            // cancelled when this screen is destroyed and started again by the new screen's onCreate.
            lifecycleScope.launch {
                viewModel.refreshConsent()
                // The settings panel's switch starts from the kept choice.
                binding.marketingSwitch.isChecked = viewModel.allowMarketing
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback was added without a lifecycle owner, so it stays registered until removed
        // here.
        backCallback.remove()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
