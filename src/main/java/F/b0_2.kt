// Stands for androidx.compose.foundation.layout.PaddingValues.
package F

typealias b0_2 = androidx.compose.foundation.layout.PaddingValues
