package app.unit

/** Stands for Compose's androidx.compose.ui.unit.IntOffset (built from and read as its packed value). */
typealias OffsetValue = androidx.compose.ui.unit.IntOffset
