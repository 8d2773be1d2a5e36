package app.browselist

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.data.impact.AppPreferences
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.main.MainActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import stubs.backend.StubBackend

/** Browse: a signed-in user with a chosen location sees the stores' bags around it. */
@RunWith(HostRunner::class)
class BrowseListTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() {
            backend = StubBackend().start()
            System.setProperty("app.api.url", backend.url)
        }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    private fun texts(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun browseListShowsNearbyBags() {
        val email = Robolectric.buildActivity(EmailAccessActivity::class.java).setup().get()
        email.binding!!.emailInput.setText("anna@example.com")
        email.binding!!.btnSignup.performClick()
        var next: Intent? = null
        settle { shadowOf(email).nextStartedActivity?.also { next = it } != null }
        val code = Robolectric.buildActivity(EmailCodeAccessActivity::class.java, next).setup().get()
        code.binding!!.codeInput.setText(backend.lastPin("anna@example.com"))
        code.binding!!.codeInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        next = null
        settle { shadowOf(code).nextStartedActivity?.also { next = it } != null }
        // What the location picker saves for a spot chosen on its map (Vestergade, Copenhagen).
        AppPreferences.setLatLng(55.6771, 12.5697)
        AppPreferences.setSelectedRadius(10.0)
        AppPreferences.setLocationName("Selected location")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle { "Bread bag" in texts(main.window.decorView) }
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), "Corner Bakery - Centre" in shown && "Bread bag" in shown)
        assertTrue(shown.toString(), "Pizza Place - Mitte" !in shown)
    }
}
