package com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.impact.TrackingSettingsManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle

/** Settings > Legal > Privacy settings: the marketing details open; the user turns marketing on and saves, and tracking follows the stored choice, which the switch shows when the screen opens again. */
@RunWith(HostRunner::class)
class TrackingConsentTest : JobTest() {
    @Test fun saveMarketingConsent() {
        val (_, settings) = settingsEntry("ben@example.com", "Legal")
        val legal = open(settings).also { settle { shown("Privacy settings") } }
        compose.onNodeWithText("Privacy settings").performClick()
        val consent = open(legal) as TrackingConsentActivity
        consent.binding.settingsButton.performClick()
        consent.binding.infoButton.performClick()
        assertTrue(open(consent) is TrackingConsentDetailActivity)
        consent.binding.marketingSwitch.isChecked = true
        consent.binding.saveButton.performClick()
        settle { consent.isFinishing }
        val tracking = consent.eventTrackingManager
        val stored = runBlocking { tracking.trackingSettingsManager!!.dataStore.data.first() }
        assertTrue(stored[TrackingSettingsManager.usFlagKey]!! && stored[TrackingSettingsManager.flagKey]!! && tracking.trackingEnabled)
        // Opened again, the switch shows the kept choice, so a plain Save keeps it.
        compose.onNodeWithText("Privacy settings").performClick()
        val again = open(legal) as TrackingConsentActivity
        settle { again.binding.marketingSwitch.isChecked }
        again.binding.settingsButton.performClick()
        again.binding.saveButton.performClick()
        assertTrue(runBlocking { tracking.trackingSettingsManager!!.dataStore.data.first() }[TrackingSettingsManager.usFlagKey]!!)
    }
}
