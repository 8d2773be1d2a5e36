package viewutil

import android.view.View
import android.view.Window
import androidx.activity.SystemBarStyle

/**
 * Stands for androidx.activity.EdgeToEdgeImpl (private to the library): draws the window behind
 * the system bars in the given styles; adjustWindow stands for adjustLayoutInDisplayCutoutMode.
 */
interface SystemBarsImpl {
    fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    )

    fun adjustWindow(window: Window)
}
