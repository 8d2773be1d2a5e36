package app.drawing

/** Stands for Compose's stroke draw style, androidx.compose.ui.graphics.drawscope.Stroke. */
typealias StrokeStyle = androidx.compose.ui.graphics.drawscope.Stroke
