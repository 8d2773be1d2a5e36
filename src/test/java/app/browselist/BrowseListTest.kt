package app.browselist

import android.widget.TextView
import com.app.tgtg.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.SignedIn
import start.SignedIn.standIn
import stubs.backend.StubBackend

/** Browse: a signed-in user with a chosen location sees the stores' bags around it. */
@RunWith(HostRunner::class)
class BrowseListTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    private fun shown(main: MainActivity) = SignedIn.views(main.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    @Test fun browseListShowsNearbyBags() {
        val next = SignedIn.signIn(backend, "anna@example.com")
        SignedIn.pickLocation()

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        SignedIn.settle { "Bread bag" in shown(main) }
        val texts = shown(main)
        assertTrue(texts.toString(), "Corner Bakery - Centre" in texts && "Bread bag" in texts)
        assertTrue(texts.toString(), "Pizza Place - Mitte" !in texts)
    }
}
