// Stands for androidx.compose.ui.unit.IntOffset; c is the unused int the compiled callers read
// beside an offset they unpack (as k0.f_2.d beside a Size).
package T0

object i_2 {
    @JvmField val c: Int = 0
}
