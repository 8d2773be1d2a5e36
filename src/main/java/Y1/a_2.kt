// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty, read as the static field b.
package Y1

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
