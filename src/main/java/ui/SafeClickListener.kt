package ui

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a second tap within half a second, so a double tap acts once. */
class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < 500) return
        lastClick = now
        onSafeClick(v)
    }
}
