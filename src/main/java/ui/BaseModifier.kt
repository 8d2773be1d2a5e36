// Stands for androidx.compose.ui.Modifier: ModifierChain is the type, BaseModifier.instance the
// empty Modifier companion that chains start from.
package ui

import androidx.compose.ui.Modifier

typealias ModifierChain = Modifier

object BaseModifier {
    @JvmField
    val instance: Modifier = Modifier
}
