/*
 * Java-callable static helpers for views and windows. They cover visibility, click listeners,
 * dp-to-pixel conversion, case-insensitive matching of experiment variants, and the status bar
 * colour with its icon contrast. Each call stands alone, and nothing is stored.
 */
package app.ui.views

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import app.util.CollectionUtils
import views.setOnSafeClickListener

object ViewUtils {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = CollectionUtils.setVisible(view, visible)

    @JvmStatic
    fun setOnSafeClickListener(view: View, action: (View) -> Unit) = view.setOnSafeClickListener(action)

    /**
     * Uses the system display density rather than a Context's, and the result is truncated toward
     * zero. For example, 10 dp at density 2.625 gives 26.25, which becomes 26 px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    // An experiment variant matches the given name whatever its case.
    @JvmStatic
    fun isVariant(variant: Any, name: String): Boolean = variant.toString().equals(name, ignoreCase = true)

    // Colours the status bar and picks dark icons on a light bar.
    @JvmStatic
    fun applyStatusBarStyle(window: Window, activity: Activity, colorRes: Int, lightBar: Boolean) {
        // The colour resource is resolved through the activity with ContextCompat. The setter is
        // deprecated on recent API levels, hence the suppression.
        @Suppress("DEPRECATION")
        window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }
}
