// Stands for androidx.compose.ui.Modifier.Node; n0() is getShouldAutoInvalidate.
package f0

import androidx.compose.ui.Modifier

abstract class n_2 : Modifier.Node() {
    open fun n0(): Boolean = true

    override val shouldAutoInvalidate: Boolean get() = n0()
}
