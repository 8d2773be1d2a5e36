package app.animation

import android.view.animation.Animation
import app.databinding.ItemViewBinding
import com.app.tgtg.activities.itemview.ItemViewActivity

/** Starts the item screen's bottom bar slide-in (kind 4), posted once the bar is laid out. */
class AnimationStartRunnable(
    private val activity: ItemViewActivity,
    private val binding: ItemViewBinding,
    private val animation: Animation,
    private val kind: Int,
) : Runnable {
    override fun run() {
        binding.contentView.startAnimation(animation)
    }
}
