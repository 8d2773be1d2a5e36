// Stands for androidx.compose.foundation.lazy.grid.LazyGridScope.
package H

typealias G_2 = androidx.compose.foundation.lazy.grid.LazyGridScope
