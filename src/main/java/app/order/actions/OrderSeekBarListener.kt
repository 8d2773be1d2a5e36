package app.order.actions

import android.widget.SeekBar
import com.app.tgtg.databinding.OrderRedeemBottomSheetBinding

/**
 * The redeem sheet's swipe-to-collect: a release past 95 collects through [listener]; anything
 * less snaps the slider back to 0. [kind] is the caller's variant (1: the redeem bottom sheet).
 */
class OrderSeekBarListener(
    private val listener: OrderActionListener,
    private val binding: OrderRedeemBottomSheetBinding,
    private val kind: Int,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (seekBar.progress > 95) listener.onAction()
        else binding.orderRedeemer.binding.slideCollect.progress = 0
    }
}
