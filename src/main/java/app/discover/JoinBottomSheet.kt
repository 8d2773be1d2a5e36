package app.discover

import androidx.fragment.app.FragmentManager
import widgets.SortByBottomSheetFragment

/**
 * Opens the sort order sheet for the list named by [listSourceTrackValue] (the search list's sort
 * row); picking an order applies it to the search filter and loads the search page again.
 */
class JoinBottomSheet(val listSourceTrackValue: String?) {
    fun show(fragmentManager: FragmentManager) {
        val sheet = SortByBottomSheetFragment()
        sheet.onSortSelected = { (sheet.parentFragment as? FragmentSearch)?.resetList() ?: Unit }
        sheet.show(fragmentManager, "SortByBottomSheetFragment")
    }
}
