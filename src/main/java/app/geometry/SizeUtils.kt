package app.geometry

import androidx.compose.ui.geometry.Size

/** Stands for Compose's Size.width and Size.height getters. */
object SizeUtils {
    @JvmStatic fun width(size: Size) = size.width
    @JvmStatic fun height(size: Size) = size.height
}
