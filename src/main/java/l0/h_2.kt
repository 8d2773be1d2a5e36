// Stands for androidx.compose.ui.graphics.AndroidPath: a is its internalPath (the platform path),
// b(roundRect) addRoundRect and c(x, y) lineTo; every other Path member hands on to the real one.
package l0

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

class h_2(@JvmField val a: android.graphics.Path = android.graphics.Path()) : Path by AndroidPath(a) {
    fun b(roundRect: k0.e_2) = addRoundRect(roundRect.roundRect)

    fun c(x: Float, y: Float) = lineTo(x, y)
}
