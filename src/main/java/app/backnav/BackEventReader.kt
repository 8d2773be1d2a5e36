package app.backnav

import android.window.BackEvent

/** Reads the platform back event's values (what androidx.activity's BackEventCompat reads on API 34). */
object BackEventReader {
    fun touchX(backEvent: BackEvent): Float = backEvent.touchX

    fun touchY(backEvent: BackEvent): Float = backEvent.touchY

    fun progress(backEvent: BackEvent): Float = backEvent.progress

    fun swipeEdge(backEvent: BackEvent): Int = backEvent.swipeEdge
}
