// Stands for androidx.compose.ui.unit.Density's shrunk member K: toDp(px) of an Int pixel count,
// as the Dp's float value.
package T0

fun b_2.K(px: Int): Float = with(this) { px.toDp().value }
