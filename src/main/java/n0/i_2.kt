// Stands for androidx.compose.ui.graphics.drawscope.DrawScope under the shrunk names the painters
// call: X() its drawContext, whose a() is the canvas; g() its size, packed; on the canvas d() is
// save() and n() restore().
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

class i_2(val scope: DrawScope) {
    fun X(): DrawContextRef = DrawContextRef(scope.drawContext)

    fun g(): Long = scope.size.packedValue
}

class DrawContextRef(val context: DrawContext) {
    fun a(): CanvasRef = CanvasRef(context.canvas)
}

class CanvasRef(val canvas: Canvas) {
    fun d() = canvas.save()

    fun n() = canvas.restore()
}
