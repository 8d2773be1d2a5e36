package app.payment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * Supplies the ViewModelStore of a lazily resolved owner.
 * Kind 14 reads it from a navigation back stack entry, every other kind from a ViewModelStoreOwner.
 */
internal class ViewModelStoreProvider(
    private val owner: Lazy<Any>,
    private val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Reading owner.value resolves the lazy owner on first call; a mismatched type throws
     * ClassCastException.
     */
    fun viewModelStore(): ViewModelStore {
        return when (kind) {
            14 -> (owner.value as NavBackStackEntry).viewModelStore
            else -> (owner.value as ViewModelStoreOwner).viewModelStore
        }
    }

    /**
     * Returns the same store as viewModelStore().
     */
    override fun invoke(): Any {
        return viewModelStore()
    }

}
