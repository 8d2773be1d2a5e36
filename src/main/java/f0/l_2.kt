// Stands for androidx.compose.ui.Modifier.Companion (the empty modifier), read as the static field b.
package f0

import androidx.compose.ui.Modifier

object l_2 {
    @JvmField
    val b: Modifier.Companion = Modifier
}
