// Stands for androidx.compose.ui.unit.Density's shrunk member K: toDp(px) of an Int pixel count,
// as the Dp's float value.
package T0

fun androidx.compose.ui.unit.Density.K(px: Int): Float = with(this) { px.toDp().value }
