package app.browselist

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.browse2.BrowseFragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.SignedIn
import start.SignedIn.standIn
import stubs.backend.StubBackend

/** Browse: a signed-in user with a chosen location sees the stores' bags around it, in the order the sort sheet picks. */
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

    @Test fun sortSheetReordersTheList() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).also { SignedIn.pickLocation() }.setup().get()
        // Relevance puts the sold-out Pastry bag after the bags on sale; Distance puts it second, beside the Bread bag in the same store.
        // The list starts below the search bar, tabs and sort row: the second row is scrolled to.
        fun secondRow() = main.findViewById<RecyclerView>(R.id.browse_list)?.let { it.scrollToPosition(1); it.findViewHolderForAdapterPosition(1)?.itemView }
            ?.let { SignedIn.shownTexts(it) }.orEmpty()
        SignedIn.settle { "Bread bag" in secondRow() + shown(main) && secondRow().isNotEmpty() }
        assertFalse(secondRow().toString(), "Pastry bag" in secondRow())
        main.supportFragmentManager.fragments.filterIsInstance<BrowseFragment>().single().binding.cardRow.labelLayout.performClick()
        SignedIn.pass(2000)
        SignedIn.click("Distance")
        SignedIn.settle { "Pastry bag" in secondRow() }
        assertTrue(secondRow().toString(), "Pastry bag" in secondRow() && "Distance" in shown(main))
    }

    /** A user with no saved location picks one on Browse; its result comes back after the main screen stopped, as on a device. The list page fills the pager and shows the spot's bags. */
    @Test fun firstLocationPickShowsTheList() {
        val home = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup()
        val main = home.get()
        SignedIn.settle { main.findViewById<View>(R.id.browse_list) != null }
        main.findViewById<View>(R.id.search_filter_location).performClick()
        val picker = shadowOf(main).nextStartedActivity
        home.pause().stop()
        SignedIn.pickLocation()
        home.restart()
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("refresh", true))
        home.resume()
        SignedIn.settle { "Bread bag" in SignedIn.shownTexts(main.window.decorView) }
        val list = main.findViewById<View>(R.id.browse_list)
        assertTrue("Bread bag" in SignedIn.shownTexts(main.window.decorView) && list.width == main.window.decorView.width)
    }
}
