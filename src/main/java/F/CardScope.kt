// Stands for the receiver of androidx.compose.material3.Card's content: a ColumnScope.
package F

typealias CardScope = androidx.compose.foundation.layout.ColumnScope
