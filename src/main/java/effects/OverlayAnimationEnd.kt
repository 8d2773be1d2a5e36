package effects

import android.view.View

/**
 * Runs when an overlay has faded in: it stays for [SHOWN_MS], then fades out and leaves the
 * layout. The overlay swallows touches, so this is what takes it away.
 */
class OverlayAnimationEnd(private val layout: View) : Runnable {
    override fun run() {
        layout.animate()
            .setStartDelay(SHOWN_MS)
            .setDuration(400L)
            .alpha(0f)
            .withEndAction { layout.visibility = View.GONE }
            .start()
    }

    companion object {
        const val SHOWN_MS = 4000L
    }
}
