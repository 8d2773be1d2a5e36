package app.drawing

/** Stands for Compose's drawBehind receiver, androidx.compose.ui.graphics.drawscope.DrawScope. */
typealias DrawBehindScope = androidx.compose.ui.graphics.drawscope.DrawScope
