package app.itemmodules

import com.app.tgtg.activities.itemview.modules.SoldOutStateModuleView

/**
 * Settles the sold-out module after a favourite tap (kind 0): its heart is left showing
 * [isFavorite] without animation.
 */
class SoldOutRunnable(
    private val module: SoldOutStateModuleView,
    private val isFavorite: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        module.binding.favoriteIcon.setFavorite(isFavorite, false, false)
    }
}
