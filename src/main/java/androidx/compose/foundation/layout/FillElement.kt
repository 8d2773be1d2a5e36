// Stands for androidx.compose.foundation.layout.FillElement (private to the library's file), the
// type callers give d_2's whole-size fill modifiers: seen as the Modifier it is.
package androidx.compose.foundation.layout

typealias FillElement = androidx.compose.ui.Modifier
