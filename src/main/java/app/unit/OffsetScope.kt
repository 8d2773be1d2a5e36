package app.unit

/** Stands for the receiver of Modifier.offset { }, androidx.compose.ui.unit.Density. */
typealias OffsetScope = androidx.compose.ui.unit.Density
