package com.app.tgtg.activities.login.email

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.webview.WebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import okhttp3.Request
import start.HostRunner
import start.SignedIn
import start.SignedIn.standIn
import stubs.backend.StubBackend

/** Email sign-in: the address asks the backend for a code, the mailed code signs the user in. */
@RunWith(HostRunner::class)
class SignInTest {
    /**
     * BeforeClass and AfterClass need static methods, hence JvmStatic in the companion; the tests
     * share the backend's state, and the addresses they use differ between tests.
     */
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    /** Runs the main looper until [done] or 10 s have passed. */
    private fun settle(done: () -> Boolean = { false }) {
        // A hundred rounds of 100 ms give the 10 s limit; with the default done, which is always
        // false, it runs the full 10 s.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test fun emailAndMailedCodeSignIn() {
        val email = Robolectric.buildActivity(EmailAccessActivity::class.java).setup().get()
        val screen = email.binding!!
        // Before anything is submitted, the loading view is hidden.
        assertEquals(View.GONE, screen.loadingView.visibility)
        screen.checkbox.performClick()
        screen.emailInput.setText("anna@example.com")
        screen.btnSignup.performClick()
        var codeIntent: android.content.Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so it is kept in
        // codeIntent inside the poll rather than read again afterwards.
        settle { shadowOf(email).nextStartedActivity?.also { codeIntent = it } != null }
        assertEquals(EmailCodeAccessActivity::class.java.name, codeIntent?.component?.className)

        val code = Robolectric.buildActivity(EmailCodeAccessActivity::class.java, codeIntent).setup().get()
        assertEquals("We sent a code to anna@example.com.", code.binding!!.message.text.toString())
        // The first code entered is refused: the error text appears and no activity is started.
        code.binding!!.codeInput.setText("00000")
        code.binding!!.codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle { code.binding!!.errorText.visibility == View.VISIBLE }
        assertNull(shadowOf(code).nextStartedActivity)
        assertEquals(View.VISIBLE, code.binding!!.errorText.visibility)
        assertEquals("That code is not right. Check it and try again.", code.binding!!.errorText.text.toString())

        // The right code is the one the backend last issued for this address; DONE on the keyboard
        // submits it just like the first.
        code.binding!!.codeInput.setText(backend.lastPin("anna@example.com"))
        code.binding!!.codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        var next: android.content.Intent? = null
        settle { shadowOf(code).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test fun malformedAddressIsNamedInWords() {
        val screen = Robolectric.buildActivity(EmailAccessActivity::class.java).setup().get().binding!!
        // Before any input, the title, label and terms texts are filled in and no email error is
        // shown.
        assertTrue(listOf(screen.titleText, screen.emailLabel, screen.termsText).all { it.text.isNotBlank() })
        assertFalse(screen.emailErrorText.isShown)
        screen.checkbox.performClick()
        // An address without an at sign is refused on the screen itself: the error shows as soon
        // as Sign up is clicked, with no settle.
        screen.emailInput.setText("ben.example.com")
        screen.btnSignup.performClick()
        assertTrue(screen.emailErrorText.isShown)
        assertEquals("Enter a valid email.", screen.emailErrorText.text.toString())
    }

    /** Opens [link] as Android does, in the screen the manifest gives it; gives the screen that screen starts. */
    private fun open(link: String): String? {
        // setPackage limits resolution to this app's own activities; the assertion fails if the
        // manifest does not route the link to DeepLinkActivity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("com.app.tgtg")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val screen = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        var next: Intent? = null
        // Gives null if the deep-link screen starts nothing within settle's 10 s.
        settle { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        return next?.component?.className
    }

    @Test fun mailedLinkSignsInAndTheCodeScreenFollows() {
        // The code screen stays open while the mailed link is opened; once the link has signed Ben
        // in, the waiting code screen also moves on to MainActivity.
        val code = Robolectric.buildActivity(EmailCodeAccessActivity::class.java, SignedIn.submitEmail("ben@example.com")).setup().get()
        assertEquals(MainActivity::class.java.name, open(backend.lastLink("ben@example.com")!!))
        var next: Intent? = null
        SignedIn.settle { shadowOf(code).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test fun partnerLoginRedirectSignsIn() {
        val web = Robolectric.buildActivity(WebViewActivity::class.java, SignedIn.submitEmail("pia@partner.example")).setup().get()
        // The partner's page (at the stand-in) signs Pia in and redirects to the app, as the web view follows it.
        val page = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(web.binding.webView).lastLoadedUrl).build()).execute()
        // The HTTP client does not follow redirects, so the Location header can be read; handing
        // it to the web view client makes the screen treat the app link as a live web view would,
        // and the intent it starts carries the link that open then runs.
        @Suppress("DEPRECATION") web.binding.webView.webViewClient.shouldOverrideUrlLoading(web.binding.webView, page.header("Location")!!)
        assertEquals(MainActivity::class.java.name, open(shadowOf(web).nextStartedActivity.dataString!!))
    }
}
