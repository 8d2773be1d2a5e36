// Stands for androidx.compose.ui.text.style.TextAlign boxed (value 1 Left ... 3 Center, 5 Start);
// R.f3_2 hands it on as the real TextAlign.
package S0

class i_2(@JvmField val value: Int)
