/*
 * A scroll listener that forwards scroll changes to the compose view for kind 0. For any other
 * kind, it keeps a tooltip popup's arrows matching which side of its anchor the popup sits on. The
 * tooltip path is guarded by CrashShield: it is skipped while PopupHelper is flagged, and any
 * throwable is handed to handleThrowable instead of propagating.
 */
package app.ui

import android.view.View
import crashshield.CrashShield
import tooltip.PopupHelper

class ViewScrollListener(
    val target: Any,
    val kind: Int
) : android.view.ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        when (kind) {
            0 -> (target as AndroidComposeView).onViewScrolled()
            else -> {
                val handler = target as PopupHelper
                if (CrashShield.isObjectCrashing(PopupHelper::class.java)) return
                try {
                    // Nothing changes once the anchor has been collected, or while the popup is
                    // absent or hidden.
                    if (handler.anchorViewRef.get() == null) {
                        return;
                    }
                    val tipPopup = handler.popupWindow
                    if (tipPopup == null || !tipPopup.isShowing) {
                        return;
                    }
                    // Above the anchor, the down arrow shows. INVISIBLE rather than GONE keeps the
                    // hidden arrow's layout space, so the bubble does not shift.
                    if (tipPopup.isAboveAnchor) {
                        val bubbleBinding = handler.popupContent
                        // A missing popup content binding leaves both arrows as they are.
                        if (bubbleBinding != null) {
                            bubbleBinding.upArrow.visibility = View.INVISIBLE
                            bubbleBinding.downArrow.visibility = View.VISIBLE
                        }
                    } else {
                        val bubbleBinding2 = handler.popupContent
                        if (bubbleBinding2 != null) {
                            bubbleBinding2.upArrow.visibility = View.VISIBLE
                            bubbleBinding2.downArrow.visibility = View.INVISIBLE
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(PopupHelper::class.java, e);
                }
            }
        }
    }
}
