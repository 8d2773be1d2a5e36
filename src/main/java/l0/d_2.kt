// Stands for androidx.compose.ui.graphics.AndroidCanvas_androidKt; a is Canvas.nativeCanvas.
package l0

import androidx.compose.ui.graphics.nativeCanvas
import n0.CanvasRef

object d_2 {
    @JvmStatic
    fun a(canvas: CanvasRef): android.graphics.Canvas = canvas.canvas.nativeCanvas
}
