package browse

import app.browse2.BrowseFragment

/** The browse screen's sort sheet callback: with the new sort order chosen, the shown page reloads. */
class BrowseCallback(val fragment: BrowseFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        fragment.refreshCurrentFragment()
        return Unit
    }
}
