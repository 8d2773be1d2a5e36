/*
 * Detects the soft keyboard from the visible window frame on each layout pass. When the keyboard
 * appears, progressContainer is resized to the keyboard's height and shown; it is hidden again
 * when the keyboard goes away. fragment.keyboardVisible records the last state.
 */
package app.checkout.address

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.app.tgtg.customview.xmlcheckoutaddressfragment.CheckoutAddressBinding as AddressFormBinding
import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment

class KeyboardVisibilityListener(
    val binding: AddressFormBinding,
    val fragment: XmlCheckoutAddressFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = binding
        val fragment = fragment
        val rect = Rect()
        binding.secondaryRootLayout.getWindowVisibleDisplayFrame(rect)
        val root = binding.secondaryRootLayout.rootView
        val screenHeight = root.height
        val keypadHeight = screenHeight - rect.bottom
        // For example, with a 2000 px root and rect.bottom at 1600, the hidden part is 400, which
        // is more than 300, so the keyboard counts as visible. Smaller gaps such as a navigation
        // bar stay under the 15% threshold.
        val keypadVisible = keypadHeight > (screenHeight * 0.15)
        val progressContainer = binding.progressContainer
        if (keypadVisible) {
            // onGlobalLayout fires on every layout, so the flag makes each show or hide run only
            // once per change.
            if (!fragment.keyboardVisible) {
                // -1 is MATCH_PARENT for the width, and the height copies the current keyboard
                // height.
                val params = LinearLayout.LayoutParams(-1, keypadHeight)
                progressContainer.layoutParams = params
                progressContainer.visibility = View.VISIBLE
                fragment.keyboardVisible = true
            }
        } else {
            if (fragment.keyboardVisible) {
                progressContainer.visibility = View.GONE
                fragment.keyboardVisible = false
            }
        }
    }
}
