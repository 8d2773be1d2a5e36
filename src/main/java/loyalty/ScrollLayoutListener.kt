package loyalty

import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import databinding.LoyaltyCardBinding

/**
 * Once the normal loyalty card is laid out, scrolls its stamp row so the last collected stamp
 * shows; then stops listening.
 */
class ScrollLayoutListener(
    val scrollView: HorizontalScrollView,
    val binding: LoyaltyCardBinding,
    val stampsNo: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val stamp = binding.stampsBox.getChildAt(maxOf(stampsNo - 1, 0)) ?: return
        scrollView.smoothScrollTo(stamp.left, 0)
    }
}
