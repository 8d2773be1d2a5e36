// Stands for androidx.compose.foundation.layout.RowScope: a(modifier, alignment) is
// RowScope.align. The runtime's scope reaches compiled-form blocks as a RowScopeOf
// (see S7.ComposerArgs).
package F

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface j0_2 : RowScope {
    fun a(modifier: Modifier, alignment: Alignment.Vertical): Modifier = modifier.align(alignment)
}

/** A real RowScope seen as a j0_2. */
class RowScopeOf(private val scope: RowScope) : j0_2, RowScope by scope
