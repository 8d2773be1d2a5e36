package com.app.tgtg.activities.tabprofile.legal

import android.widget.Button
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import com.app.tgtg.activities.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn.open
import start.SignedIn.pass
import start.SignedIn.settle
import start.SignedIn.views
import start.SignedIn.windows

/** Settings > Legal: the terms open in the web page screen; Export my data sends the request to the account's address. */
@RunWith(HostRunner::class)
class LegalTest : JobTest() {
    @Test fun termsAndExportData() {
        val (_, settings) = settingsEntry("anna@example.com", "Legal")
        val legal = open(settings).also { settle { shown("Export my data") } }
        compose.onNodeWithText("Terms and conditions").performClick()
        val page = open(legal) as WebViewActivity
        pass(1000)
        assertEquals("http://127.0.0.1/terms?webview=1", shadowOf(page.binding.webView).lastLoadedUrl)

        compose.onNodeWithText("Export my data").performClick()
        val export = open(legal) as PrivacyActionActivity
        export.binding.primaryButton.performClick()
        windows().flatMap { views(it) }.filterIsInstance<Button>().first { it.text == "Send" }.performClick()
        settle { export.isFinishing }
        assertEquals(1338, shadowOf(export).resultCode)
    }
}
