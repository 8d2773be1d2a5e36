// Stands for androidx.compose.foundation.layout.ColumnScopeInstance (internal, reached as the
// existing Compose adapters do), read as the static field a.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package F

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object v_2 {
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}
