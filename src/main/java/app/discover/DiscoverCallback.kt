/*
 * Runs one of several UI actions each time it is invoked with no arguments, and the index given at
 * construction picks the action. Index 0 builds a LoadingPopup for the owner's context and returns
 * it. Indices 1 and 2 both reset the owner's list, 3 opens the filter bottom sheet, and any other
 * index leaves search mode. Every branch except 0 returns Unit.
 */
package app.discover

import android.os.Bundle
import app.filter.FilterDialogFragment
import app.ui2.LoadingPopup
import com.app.tgtg.customview.SearchAndFilterView

class DiscoverCallback(val owner: SearchFragment, val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val v = SearchFragment.defaultOffset
                LoadingPopup(owner.requireContext())
            }
            1 -> {
                val v = SearchFragment.defaultOffset
                owner.resetList()
                Unit
            }
            2 -> {
                val v = SearchFragment.defaultOffset
                owner.resetList()
                Unit
            }
            3 -> {
                val v = SearchFragment.defaultOffset
                // The cast throws unless the owner's parent fragment is a DiscoverFragment; the
                // last branch relies on the same cast.
                val discoverFragment = owner.parentFragment as DiscoverFragment
                val filterDialog = FilterDialogFragment()
                val bundle = Bundle()
                bundle.putString("source", "Screen_Discover")
                filterDialog.arguments = bundle
                filterDialog.show(discoverFragment.parentFragmentManager, "FiltersBottomSheetFragment")
                Unit
            }
            else -> {
                val v = SearchFragment.defaultOffset
                val discoverFragment = owner.parentFragment as DiscoverFragment
                discoverFragment.searchActive = false
                discoverFragment.setSearchOverlayVisible(false)
                // Throws if the parent's binding is already null.
                val binding = discoverFragment.binding!!
                (binding.searchView as SearchAndFilterView).setSearchMode(false)
                owner.emptyStateCallback?.invoke()
                Unit
            }
        }
    }
}
