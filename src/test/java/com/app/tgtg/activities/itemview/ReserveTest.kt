package com.app.tgtg.activities.itemview

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import app.data.impact.AppPreferences
import app.di.Navigator
import app.payment.PaymentFragment
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.main.MainActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.HostRunner
import stubs.backend.StubBackend

/** A signed-in user opens a bag, accepts the allergens note and pays: the order is made and the stock goes down. */
@RunWith(HostRunner::class)
class ReserveTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() {
            backend = StubBackend().start()
            System.setProperty("app.api.url", backend.url)
        }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(100) }
    }

    /** Lets [ms] pass in 100 ms steps (the checkout sheet animates, so the looper never idles). */
    private fun pass(ms: Int) {
        repeat(ms / 100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) }
    }

    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is RootForTest -> v.semanticsOwner.getAllSemanticsNodes(false)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the clickable that holds [text] in the open checkout sheet. */
    private fun tap(activity: ItemViewActivity, text: String) {
        val sheet = (activity.supportFragmentManager.findFragmentByTag("CHECKOUT") as DialogFragment).dialog!!.window!!.decorView
        var node: SemanticsNode? = nodes(sheet).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        pass(4000)
    }

    private fun signIn(): MainActivity {
        val email = Robolectric.buildActivity(EmailAccessActivity::class.java).setup().get()
        email.binding!!.checkbox.performClick()
        email.binding!!.emailInput.setText("anna@example.com")
        email.binding!!.btnSignup.performClick()
        var next: Intent? = null
        settle { shadowOf(email).nextStartedActivity?.also { next = it } != null }
        val code = Robolectric.buildActivity(EmailCodeAccessActivity::class.java, next).setup().get()
        code.binding!!.codeInput.setText(backend.lastPin("anna@example.com"))
        code.binding!!.codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        next = null
        settle { shadowOf(code).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test fun reserveBag() {
        val main = signIn()
        // The location the user picked (the location picker stores it so).
        AppPreferences.setLatLng(55.6761, 12.5683)
        AppPreferences.setLocationName("Selected location")
        Navigator.openItemView(hostActivity = main, itemId = "1001", enterFrom = "BROWSE", openedFrom = "Screen_Browse_List")
        val item = Robolectric.buildActivity(ItemViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle { item.binding.btnPositive.isShown }
        assertEquals("Reserve", item.binding.btnPositive.text.toString())

        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        item.binding.btnPositive.performClick()
        pass(4000)
        tap(item, "Got it")
        tap(item, "Card")
        tap(item, "Pay now")

        assertEquals(4, backend.stock("1001"))
        assertTrue(item.supportFragmentManager.findFragmentByTag("PaymentFragment") is PaymentFragment)
    }
}
