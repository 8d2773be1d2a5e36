/*
 * Listens to the redeem swiper's seek bar. Drag progress drives a shared alpha state, and on
 * release the listener either launches DeclinedRewardTracker in the given scope or resets the
 * swiper.
 */
package ui.torlania

import android.widget.SeekBar
import androidx.compose.runtime.MutableFloatState
import app.torlania.TorlaNiaViewModel
import com.app.tgtg.databinding.SpecialRewardRedeemerViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwipeToRedeemListener(
    private val swiperAlpha: MutableFloatState,
    private val viewModel: TorlaNiaViewModel,
    private val binding: SpecialRewardRedeemerViewBinding,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Fades out as the swiper moves, fully gone at half way.
        val fraction = progress / 100f
        // With progress out of 100, for example 25 gives 1 - 0.5 = 0.5, while 80 gives -0.6, since
        // values past 50 are not clamped here.
        swiperAlpha.floatValue = 1 - fraction * 2
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Only a release strictly above 95 finishes, through the tracker, which dismisses and logs
        // "No". A release at exactly 95 or lower sets the swiper back to 0.
        if (seekBar.progress > 95)
            scope.launch { DeclinedRewardTracker(onDismiss, viewModel).run() }
        else
            binding.orderSwiper.progress = 0
    }
}
