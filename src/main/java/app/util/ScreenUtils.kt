package app.util

import android.content.res.Resources
import android.util.DisplayMetrics

/** The screen's size, read once from the system resources. */
object ScreenUtils {
    val displayMetrics: Lazy<DisplayMetrics> = lazy { Resources.getSystem().displayMetrics }
}
