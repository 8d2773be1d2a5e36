package app.work

import androidx.compose.ui.geometry.Offset

/** Stands for Compose's Offset(x, y) constructor function. */
object ResourceUtils {
    @JvmStatic fun offset(x: Float, y: Float) = Offset(x, y)
}
