// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope.
package H

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

typealias u_2 = LazyGridItemSpanScope
