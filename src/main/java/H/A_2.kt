// Stands for the default contentType of androidx.compose.foundation.lazy.grid.LazyGridScope.items
// (`{ null }`, an item of no particular type).
package H

object A_2 {
    @JvmField
    val j: (Int) -> Any? = { null }
}
