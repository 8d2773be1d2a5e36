// Stands for androidx.compose.foundation.lazy.grid.LazyGridItemScope.
package H

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

typealias s_2 = LazyGridItemScope
