// Stands for androidx.compose.foundation.layout.Arrangement.Vertical.
package F

typealias c_2 = androidx.compose.foundation.layout.Arrangement.Vertical
