// Stands for androidx.compose.foundation.lazy.LazyItemScope, the receiver of a lazy list item's
// content.
package G

typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
