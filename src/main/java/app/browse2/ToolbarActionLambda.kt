/*
 * Runs one of four toolbar actions chosen by kind. Kind 0 opens the filters bottom sheet with a
 * source argument taken from startPage. Kind 1 clears navigation in the main activity. Kind 2
 * clears the search text and refreshes. Any other value refreshes the visible list page and
 * updates the sort row title.
 */
package app.browse2

import android.os.Bundle
import app.browselist.BrowseListFragment
import app.filter.FilterDialogFragment

class ToolbarActionLambda(
    private val browseFragment: BrowseFragment,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) {
            val filtersFragment = FilterDialogFragment()
            val args = Bundle()
            // Page 0 is the list, page 1 the map
            when (browseFragment.startPage) {
                0 -> {
                    args.putString("source", "Screen_List")
                }
                1 -> {
                    args.putString("source", "Screen_Map")
                }
            }
            filtersFragment.arguments = args
            filtersFragment.show(browseFragment.parentFragmentManager, "FiltersBottomSheetFragment")
        } else if (kind == 1) {
            browseFragment.mainActivity.clearNavigation()
        } else if (kind == 2) {
            browseFragment.binding!!.searchAndFilter.setClearVisible(false)
            // The text is written straight into the repository's filter object rather than through
            // updateSearchFilter.
            browseFragment.getSearchViewModel().filtersRepository.searchFilter.searchText = ""
            browseFragment.refreshPage(true)
        } else {
            val currentPage = browseFragment.binding!!.viewPager.currentItem
            val viewPagerAdapter = browseFragment.viewPagerAdapter
            // When the current page is not a BrowseListFragment, the cast yields null and the
            // action does nothing.
            val fragment = viewPagerAdapter.getFragment(currentPage) as? BrowseListFragment
            if (fragment != null) {
                fragment.refresh()
                val sortRow = browseFragment.binding!!.cardRow
                sortRow.titleView.setText(
                    browseFragment.getString(
                        browseFragment.getSearchViewModel().filtersRepository.searchFilter.sortOption.nameRes
                    )
                )
            }
        }
    }
}
