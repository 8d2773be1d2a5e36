// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty under the name the compiled-form
// callers read (EmptyCreationExtras.INSTANCE).
package creation

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyCreationExtras {
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
