/*
 * Runnable whose kind selects either a search container toggle or the opening of the search
 * screen. Kind 0 shows searchContainer only when active is true, and kind 1 hides it only when
 * active is false; both skip the work when there is no binding. Any other kind detaches the list
 * adapter, passes a new SearchFragment, navigationContainer and the tag FRAGMENT_SEARCH to a
 * transaction, shows the search overlay and hands active to the search view.
 */
package app.discover

import android.view.View
import androidx.fragment.app.a_2
import com.app.tgtg.R

class SearchStateRunnable(
    val active: Boolean,
    val owner: DiscoverFragment,
    val kind: Int
) : Runnable {

    /**
     * The one-argument form always uses kind 2 with active set to true.
     */
    constructor(owner: DiscoverFragment) : this(true, owner, 2)

    override fun run() {
        when (kind) {
            0 -> {
                if (active) {
                    val binding = owner.binding
                    if (binding != null) {
                        binding.searchContainer.visibility = View.VISIBLE
                    }
                }
            }
            1 -> {
                if (!active) {
                    val binding = owner.binding
                    if (binding != null) {
                        binding.searchContainer.visibility = View.GONE
                    }
                }
            }
            else -> {
                owner.binding!!.rvList.adapter = null
                val transaction = a_2(owner.childFragmentManager)
                val searchFragment = SearchFragment()
                searchFragment.emptyStateCallback = DiscoverBannerAction(owner, 5)
                transaction.e(R.id.navigationContainer, searchFragment, "FRAGMENT_SEARCH")
                transaction.g(false)
                owner.setSearchOverlayVisible(true)
                owner.binding!!.searchView.setSearchActive(active)
            }
        }
    }
}
