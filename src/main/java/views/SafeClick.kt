package views

import android.os.SystemClock
import android.view.View

// Clicks closer together than this count as one.
private const val CLICK_INTERVAL_MS = 600L

// Sets a click listener that drops a click coming within CLICK_INTERVAL_MS of the one before, so a
// double tap opens one screen.
fun View.setOnSafeClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_INTERVAL_MS) {
            lastClick = now
            action(view)
        }
    }
}

fun View.setOnClickListenerThrottle(action: (View) -> Unit) = setOnSafeClickListener(action)
