/*
 * Copies a platform BackEvent's touch position, progress and swipe edge into fields read once at
 * construction, and toString labels them as BackEventCompat.
 */
package app.backnav

import android.window.BackEvent

class BackEventData constructor(backEvent: BackEvent) {
    @JvmField
    val touchX: Float = BackEventReader.touchX(backEvent)

    @JvmField
    val touchY: Float = BackEventReader.touchY(backEvent)

    @JvmField
    val progress: Float = BackEventReader.progress(backEvent)

    @JvmField
    val swipeEdge: Int = BackEventReader.swipeEdge(backEvent)

    override fun toString(): String = """BackEventCompat{touchX=$touchX, touchY=$touchY, progress=$progress, swipeEdge=$swipeEdge}"""
}
