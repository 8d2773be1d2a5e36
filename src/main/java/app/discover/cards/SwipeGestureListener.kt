package app.discover.cards

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs
import app.logging.Logger2

class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
  val minDistanceX = 300
  val minVelocity = 300

  /**
   * A fling can switch off carousel auto-scroll. The horizontal distance travelled is used. For
   * example, a fling travelling 350 px at 400 px/s disables it, while one travelling 250 px does
   * not.
   */
  override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
    val autoScroll = CarouselBucketView2.autoScroll
    if (CarouselBucketView2.autoScroll) {
      try {
        if (event1 != null && abs(event2.x - event1.x) > minDistanceX && abs(velocityX) > minVelocity) {
          CarouselBucketView2.autoScroll = false
        }
      } catch (e: Exception) {
        Logger2.logger.logWarning(e)
      }
    }
    // The fling is never reported as handled.
    return false
  }
}
