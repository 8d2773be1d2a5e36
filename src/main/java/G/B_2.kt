// Stands for androidx.compose.foundation.lazy.LazyListScope, as the lazy list content lambdas receive it.
package G

typealias B_2 = androidx.compose.foundation.lazy.LazyListScope
