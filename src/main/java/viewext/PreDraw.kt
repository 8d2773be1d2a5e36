package viewext

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/** Runs the action once, just before the view is next drawn. */
fun View.runOnPreDraw(action: Runnable) {
    OneShotPreDrawListener.add(this, action)
}
