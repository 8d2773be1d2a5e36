// Stands for androidx.compose.foundation.layout.ColumnScope. The runtime's scope reaches
// compiled-form blocks as a ColumnScopeOf (see S7.ComposerArgs).
package F

import androidx.compose.foundation.layout.ColumnScope

interface u_2 : ColumnScope

/** A real ColumnScope seen as a u_2. */
class ColumnScopeOf(private val scope: ColumnScope) : u_2, ColumnScope by scope
