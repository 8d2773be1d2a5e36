// Stands for androidx.compose.runtime.Composer.Companion: b is Composer.Empty, the marker an
// unset remembered slot holds.
package T

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val b: Any = Composer.Empty
}
