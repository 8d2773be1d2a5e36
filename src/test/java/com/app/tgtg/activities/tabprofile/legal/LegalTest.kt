package com.app.tgtg.activities.tabprofile.legal

import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.app.tgtg.R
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

/** Settings > Legal: the terms open in the web page screen; Export my data sends the request to the account's address, or to one typed in when none is known. */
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

        // With no address known, the popup asks for one, and its Send submits the typed address.
        compose.onNodeWithText("Export my data").performClick()
        val typed = open(legal) as PrivacyActionActivity
        typed.viewModel.userRepository.let { it.saveUserSettings(it.getUser().copy(email = null), false) }
        typed.binding.primaryButton.performClick()
        windows().flatMap { views(it) }.filterIsInstance<EditText>().first { it.id == R.id.input }.setText("new@example.com")
        windows().flatMap { views(it) }.filterIsInstance<Button>().first { it.text == "Send" }.performClick()
        settle { typed.isFinishing }
        assertEquals(1338, shadowOf(typed).resultCode)
    }
}
