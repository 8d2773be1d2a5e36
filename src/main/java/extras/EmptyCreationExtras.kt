// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty.
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyCreationExtras {
    /**
     * A getter, so each read returns the library's shared empty extras.
     */
    val instance: CreationExtras get() = CreationExtras.Empty
}
