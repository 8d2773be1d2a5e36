package app.discover

import android.view.inputmethod.EditorInfo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn

/** Discover > search: a typed text lists the matching bags, and tapping one opens it; its sort name opens the sort sheet; a text nothing matches says so (below the header), a new search replaces the last, and Back returns to the feed. */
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
        // The sort's name shows above the results, clear of the bottom bar; a tap on it opens the sort sheet, and a picked order loads the search again.
        val page = search()!!.binding!!
        val y = IntArray(2).also { page.txtSort.getLocationInWindow(it) }[1]
        val bar = IntArray(2).also { main.mainViewBinding!!.bottomNavigationBar.getLocationInWindow(it) }[1]
        assertTrue("$y", page.txtSort.isShown && "Relevance" == page.txtSort.text.toString() && y + page.txtSort.height <= minOf(bar, IntArray(2).also { list.getLocationInWindow(it) }[1]))
        page.sort.performClick()
        SignedIn.settle { shown("Distance") }
        compose.onNodeWithText("Distance").performClick()
        SignedIn.settle { page.txtSort.text.toString() == "Distance" }
        assertEquals("Distance", page.txtSort.text.toString())
    }

    @Test fun searchShowsItsAnswerAndBackReturnsToFeed() {
        val main = SignedIn.discover(backend, "anna@example.com", "Pastry bag")
        val discover = main.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        for (text in listOf("bread", "zzqq")) {
            discover.binding!!.searchView.searchBox.setText(text)
            discover.binding!!.searchView.searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            SignedIn.pass(4000)
        }
        // The second search replaced the first, and says that nothing matches.
        val search = discover.childFragmentManager.fragments.filterIsInstance<FragmentSearch>().single().binding!!
        assertTrue(search.layoutMoodView.isShown && !search.list.isShown && "No results" in SignedIn.shownTexts(search.root))
        // It shows in the window, below the header.
        val top = IntArray(2).also { search.layoutMoodView.getLocationInWindow(it) }[1]
        assertTrue("$top", top >= discover.binding!!.appBarLayout.bottom && top + search.layoutMoodView.height <= main.window.decorView.height)
        main.onBackPressedDispatcher.onBackPressed()
        SignedIn.pass(2000)
        assertTrue(!discover.binding!!.searchContainer.isShown && discover.binding!!.rvList.adapter === discover.discoverAdapter)
    }
}
