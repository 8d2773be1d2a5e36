package windowcompat

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat

// The per-API-level implementations inside androidx.core.view.WindowInsetsControllerCompat; each
// hands on to WindowInsetsControllerCompat for its window.
abstract class WindowInsetsControllerImpl(
    var window: Window?,
    val keyboardController: SoftwareKeyboardControllerCompat,
) {
    // Dark status bar icons when true, light ones when false.
    fun setLightStatusBars(light: Boolean) {
        val window = window ?: return
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }
}
