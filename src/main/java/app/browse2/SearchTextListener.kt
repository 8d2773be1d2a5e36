/*
 * Acts as one of two callbacks chosen by kind. Kind 0 takes a UiEvent and refreshes the current
 * page when getContentIfNotHandled returns content. Any other kind takes search text, saves it
 * through the filters repository and refreshes.
 */
package app.browse2

import app.event.UiEvent
import com.app.tgtg.customview.SearchAndFilterView

class SearchTextListener(
    private val browseFragment: BrowseFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val event: UiEvent<Unit>? = (obj as UiEvent<Unit>?)
            if (event?.getContentIfNotHandled() != null) {
                browseFragment.refreshCurrentFragment()
            }
        } else {
            val searchText: String = (obj as String)
            val sav: SearchAndFilterView = browseFragment.binding!!.searchAndFilter
            val text: String = sav.searchBox.text.toString()
            // Only store and refresh when the typed text differs from the saved filter
            if (text != browseFragment.searchFilter.searchText) {
                browseFragment.searchFilter.searchText = searchText
                browseFragment.getSearchViewModel().filtersRepository.updateSearchFilter(browseFragment.searchFilter)
                browseFragment.refreshCurrentFragment()
            }
            // An empty box hides the clear control, whether or not a refresh happened.
            if (text.length == 0) {
                browseFragment.binding!!.searchAndFilter.setClearVisible(false)
            }
        }
    }
}
