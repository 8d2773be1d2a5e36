package app.badge.ui

import com.app.tgtg.model.remote.badge.BadgeProgress

class ProgressUpdater(
    @JvmField val badgeProgress: BadgeProgress,
    @JvmField val progressState: T.e0_2,
    @JvmField val kind: Int
) : (androidx.compose.ui.layout.LayoutCoordinates) -> Unit {
    // Both kinds store the fraction of the badge progress in the state
    override fun invoke(coordinates: androidx.compose.ui.layout.LayoutCoordinates) {
        // kind is ignored. This is float division, so 3 of 10 gives 0.3, and a maxProgress of zero
        // gives Infinity or NaN.
        val currentProgress = badgeProgress.currentProgress.toFloat() / badgeProgress.maxProgress
        (progressState as T.U0_2).i(currentProgress)
    }
}
