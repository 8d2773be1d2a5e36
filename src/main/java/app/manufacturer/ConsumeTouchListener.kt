package app.manufacturer

import android.view.MotionEvent
import android.view.View

/** Takes every touch on the view it is set on, so nothing below it reacts. */
class ConsumeTouchListener(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean = true
}
