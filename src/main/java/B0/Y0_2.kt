package B0

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import app.drawable.DrawableWrapperPainter

/**
 * The lazy values a painter makes on first use; kind 22 is a drawable painter's Drawable.Callback:
 * an invalidation bumps the painter's draw tick (its alpha state) so the painter draws again, and
 * scheduled frames run on the main thread.
 */
class Y0_2(val owner: Any?, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val painter = owner as DrawableWrapperPainter
        return object : Drawable.Callback {
            private val handler = Handler(Looper.getMainLooper())

            @Suppress("UNCHECKED_CAST")
            override fun invalidateDrawable(who: Drawable) {
                val tick = painter.alpha as MutableState<Any?>
                tick.value = (tick.value as Int) + 1
            }

            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
                handler.postAtTime(what, `when`)
            }

            override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                handler.removeCallbacks(what)
            }
        }
    }
}
