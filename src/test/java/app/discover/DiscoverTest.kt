package app.discover

import androidx.recyclerview.widget.RecyclerView
import app.discover.cards.DpCardView
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.locationpicker.LocationPickerActivity
import com.app.tgtg.customview.DiscoverLocationView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn
import start.SignedIn.standIn
import stubs.backend.StubBackend

/** Discover: a signed-in user with a chosen location sees the backend's buckets with their bags; its location row opens the location picker. */
@RunWith(HostRunner::class)
class DiscoverTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic fun backend() { backend = standIn() }

        @AfterClass @JvmStatic fun stop() { backend.stop() }
    }

    @Test fun discoverShowsNearbyBuckets() {
        val main = SignedIn.discover(backend, "anna@example.com", "Pastry bag")
        val texts = SignedIn.shownTexts(main.window.decorView)
        assertTrue(texts.toString(), "Bread bag" in texts && "Pastry bag" in texts && "Selected location" in texts)
        // The location row opens the location picker.
        SignedIn.views(main.window.decorView).first { it is DiscoverLocationView && it.isShown }.performClick()
        assertEquals(LocationPickerActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** Fay collected her first bag, her loyalty card's first stamp: Discover welcomes her to the card in a dialog. */
    @Test fun firstStampShowsLoyaltyWelcome() {
        SignedIn.collect(backend, "fay@example.com", "1001")
        SignedIn.discover(backend, "fay@example.com", "Bread bag")
        val welcome = "Welcome to your loyalty card: you got your first stamp."
        SignedIn.settle { SignedIn.windows().any { welcome in SignedIn.shownTexts(it) } }
        assertTrue(SignedIn.windows().any { welcome in SignedIn.shownTexts(it) })
    }

    /** Anna's market has the dynamic-price card: Discover shows it as its info card, whose text opens the help center. */
    @Test fun dynamicPriceCardOpensHelp() {
        val main = SignedIn.discover(backend, "anna@example.com", "Bread bag")
        val list = SignedIn.views(main.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown && it.adapter is app.discover.cards.BucketAdapter }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        SignedIn.settle { SignedIn.views(list).any { it is DpCardView } }
        val card = SignedIn.views(list).filterIsInstance<DpCardView>().single()
        assertEquals("Prices that follow the day", card.binding.title.text.toString())
        card.binding.description.performClick()
        val help = SignedIn.open(main)
        assertTrue(help is HelpCenterActivity)
        SignedIn.pass(3000)
        assertTrue(SignedIn.texts().toString(), "Dynamic price" in SignedIn.texts())
    }
}
