package listeners

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Touch handling of a horizontal list inside the vertical discover list, picked by kind. Kind 2
 * (a carousel row): while a finger is down the parent list may not take the gesture, so a sideways
 * swipe scrolls the carousel.
 */
class CarouselListener(private val owner: Any, private val kind: Int) : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (kind == 2) {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> rv.parent?.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }
}
