package app.discover

import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn

/** Discover > search: a typed text lists the matching bags, and tapping one opens it. */
@RunWith(HostRunner::class)
class DiscoverSearchTest : JobTest() {
    @Test fun typedTextListsMatchingBags() {
        val main = SignedIn.discover(backend, "anna@example.com", "Pastry bag")
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        discover.binding!!.searchView.searchBox.setText("bread")
        discover.binding!!.searchView.searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = { discover.childFragmentManager.findFragmentByTag("FRAGMENT_SEARCH") as FragmentSearch? }
        SignedIn.settle { search()?.binding?.let { "Bread bag" in SignedIn.shownTexts(it.list) } == true }
        val list = search()!!.binding!!.list
        val texts = SignedIn.shownTexts(list)
        assertTrue(texts.toString(), "Bread bag" in texts && "Vegetable box" !in texts)
        list.getChildAt(0).performClick()
        assertEquals("SEARCH", shadowOf(main).nextStartedActivity.getStringExtra("enter_from"))
    }
}
