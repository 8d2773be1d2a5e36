package app.discover

import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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

/** Discover: a signed-in user with a chosen location sees the backend's buckets with their bags. */
@RunWith(HostRunner::class)
class DiscoverTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @Test fun discoverShowsNearbyBuckets() {
        val next = SignedIn.signIn(backend, "anna@example.com")
        SignedIn.pickLocation()

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.divider)
        tabs.selectedItemId = tabs.menu.getItem(0).itemId
        SignedIn.settle { "Pastry bag" in SignedIn.shownTexts(main.window.decorView) }
        val texts = SignedIn.shownTexts(main.window.decorView)
        assertTrue(texts.toString(), "Bread bag" in texts && "Pastry bag" in texts && "Selected location" in texts)
    }
}
