/*
 * Routes touch events to one of several handlers, chosen by the integer type: a carousel's gesture
 * detector, two feed fragments or a tap detector. The boolean returned tells the view whether the
 * event was consumed.
 */
package app.discover.cards

import android.view.MotionEvent
import android.view.View
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import gestures.TapDetector

class FeedTouchListener(val target: Any, val type: Int) : View.OnTouchListener {
  override fun onTouch(v: View, event: MotionEvent): Boolean {
    return when (type) {
      0 -> {
        val carousel = target as CarouselBucketView2
        // A NullPointerException from the detector is swallowed and reported as not consumed.
        try {
          carousel.mDetector.onTouchEvent(event)
        } catch (e: NullPointerException) {
          false
        }
      }
      1 -> BrazeFeedFragment.u(target as BrazeFeedFragment, v, event)
      2 -> BrazeXamarinFormsFeedFragment.b(target as BrazeXamarinFormsFeedFragment, v, event)
      else -> {
        val detector = target as TapDetector
        // Action 1 is MotionEvent.ACTION_UP, and all other actions are ignored.
        if (event.action == 1) {
          val elapsed = System.currentTimeMillis() - detector.lastTapTime
          // A gap over 300 ms, or a negative gap after a clock change, clears tapPending, while a
          // 120 ms gap leaves it as it was.
          if (elapsed < 0L || elapsed > 300L) {
            detector.tapPending = false
          }
          detector.resetTapState()
          // After the reset, the tap is marked pending and its time is stored for the next
          // comparison.
          detector.tapPending = true
          detector.lastTapTime = System.currentTimeMillis()
        }
        // The event is never reported as consumed on this path.
        false
      }
    }
  }
}
