// Stands for androidx.compose.ui.node.LayoutNodeDrawScope, the ContentDrawScope a draw node is given:
// a() is drawContent, b its CanvasDrawScope, whose g() is the size (packed) and c the drawContext;
// on that, a is the transform, whose c(left, top) is translate.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.LayoutDirection

class K_2(scope: ContentDrawScope) : n0.e_2(scope) {
    @JvmField val b: CanvasDrawScopeOf = CanvasDrawScopeOf(scope)

    val layoutDirection: LayoutDirection get() = scope.layoutDirection

    fun a() = scope.drawContent()
}

class CanvasDrawScopeOf(private val scope: DrawScope) {
    @JvmField val c: DrawContextOf = DrawContextOf(scope.drawContext)

    fun g(): Long = scope.size.packedValue
}

class DrawContextOf(context: DrawContext) {
    @JvmField val a: DrawTransformOf = DrawTransformOf(context.transform)
}

class DrawTransformOf(private val transform: DrawTransform) {
    fun c(left: Float, top: Float) = transform.translate(left, top)
}
