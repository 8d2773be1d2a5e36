package app.drawing

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Stands for DrawScope's defaults: DrawScope.DefaultBlendMode (source over). */
object DefaultDrawStyle {
    val blendMode: BlendMode = DrawScope.DefaultBlendMode
}
