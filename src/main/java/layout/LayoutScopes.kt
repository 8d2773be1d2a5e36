// Stand for androidx.compose.foundation.layout's ColumnScope (ColumnContentScope) and
// PaddingValues (InsetValues) under the readable names compiled-form composables cast to.
package layout

typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope

typealias InsetValues = androidx.compose.foundation.layout.PaddingValues
