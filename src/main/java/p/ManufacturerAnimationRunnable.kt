package p

import android.view.animation.Animation
import app.databinding.BottomNavViews

/** Starts the manufacturer item screen's bottom bar slide-in (kind 16), posted once the bar is laid out. */
class ManufacturerAnimationRunnable(
    private val binding: BottomNavViews,
    private val animation: Animation,
    private val kind: Int,
) : Runnable {
    override fun run() {
        binding.bottomView.startAnimation(animation)
    }
}
