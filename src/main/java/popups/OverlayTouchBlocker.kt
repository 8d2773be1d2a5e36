package popups

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Keeps touches on an overlay from reaching the screen below it. */
class OverlayTouchBlocker : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = true
}
