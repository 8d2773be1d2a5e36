// Stands for androidx.compose.foundation.lazy.grid.LazyGridInterval (internal): one interval of a
// lazy grid's items, (key, span, type, item) as LazyGridIntervalContent.items builds it (see l_2).
package H

class i_2(@JvmField val key: Any?, @JvmField val span: Any?, @JvmField val type: Any?, @JvmField val item: Any)
