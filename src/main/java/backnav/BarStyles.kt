// Stands for androidx.activity's edge-to-edge pieces, whose implementations are private to the
// library: SystemBarStyle.auto (BarStyle), the default scrims and the cached implementation
// (BarStyles), and EdgeToEdgeApi30/29/28/26/23 and EdgeToEdgeBase (the ApiNN/Base bar styles).
// The library's EdgeToEdge.enable picks the same implementation for the running SDK and sets the
// bars and the display-cutout mode up, so every bar style hands on to it.
package backnav

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import android.content.res.Resources
import components.ComponentManager
import viewutil.SystemBarsImpl

/** A bar style with [lightScrim] in light mode and [darkScrim] in dark mode, told apart by [detectDarkMode]. */
fun BarStyle(lightScrim: Int, darkScrim: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
    SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)

object BarStyles {
    /** The library's default navigation bar scrims. */
    val lightScrim: Int = Color.argb(0xe6, 0xff, 0xff, 0xff)
    val darkScrim: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

    var impl: SystemBarsImpl? = null
}

open class EdgeToEdgeBarStyle : SystemBarsImpl {
    override fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        // The window was made with its activity as context.
        (ComponentManager.findActivity(window.context) as ComponentActivity).enableEdgeToEdge(statusBarStyle, navigationBarStyle)
    }

    /** enableEdgeToEdge has set the display-cutout mode already. */
    override fun adjustWindow(window: Window) {}
}

typealias Api30BarStyle = EdgeToEdgeBarStyle
typealias Api29BarStyle = EdgeToEdgeBarStyle
typealias Api28BarStyle = EdgeToEdgeBarStyle
typealias Api26BarStyle = EdgeToEdgeBarStyle
typealias Api23BarStyle = EdgeToEdgeBarStyle
typealias BaseBarStyle = EdgeToEdgeBarStyle
