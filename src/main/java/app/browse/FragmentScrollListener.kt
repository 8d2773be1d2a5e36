package app.browse

import androidx.fragment.app.Fragment
import app.listing.PaginationListener

/**
 * The list fragment a [app.listing.PaginationScrollListener] reports scrolls to; [kind] 0 is a
 * BrowseListFragment, any other kind a FavoritesFragment.
 */
class FragmentScrollListener(val kind: Int, val fragment: Fragment) : PaginationListener
