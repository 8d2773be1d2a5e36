package com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.data.impact.TrackingSettingsManager
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.settle
import start.SignedIn.signIn

/** Settings > Legal > Privacy settings: the marketing details open; the user turns marketing on and saves, and tracking follows the stored choice. */
@RunWith(HostRunner::class)
class TrackingConsentTest : JobTest() {
    @Test fun saveMarketingConsent() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(backend, "ben@example.com")).setup().get()
        main.mainViewBinding!!.bottomNavigationBar.selectedItemId = R.id.tab_profile
        settle { shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        val settings = open(main).also { settle { shown("Legal") } }
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Legal"))
        compose.onNodeWithText("Legal").performClick()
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
    }
}
