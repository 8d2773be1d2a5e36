/*
 * Runs a posted fragment action picked by mode: mode 0 calls d on any heart animation, others
 * advance to the next page.
 */
package app.favorites

class FavoritesTask(val fragment: FavoritesFragment, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val anim = fragment.heartAnimation ?: return
                anim.d()
            }
            else -> {
                val viewModel = fragment.viewModel
                val oldIndex = viewModel.pageIndex
                if (oldIndex > viewModel.initialLoadSize) {
                    viewModel.isLoadingMore = true
                }
                // With pageIndex 3, the index becomes 4 and loadPage receives 3.
                viewModel.pageIndex = oldIndex + 1
                fragment.loadPage(oldIndex)
            }
        }
    }
}
