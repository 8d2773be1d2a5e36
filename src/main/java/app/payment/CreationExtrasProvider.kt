package app.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * Supplies the default CreationExtras of a lazily resolved owner.
 * Kind 14 reads them from a navigation back stack entry; every other kind uses the owner's
 * defaults when it has a default factory, and empty extras otherwise.
 */
internal class CreationExtrasProvider(
    private val owner: Lazy<Any>,
    private val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * The lazy owner is first resolved here. Kind 14 requires a NavBackStackEntry; other kinds
     * require a ViewModelStoreOwner.
     */
    fun creationExtras(): CreationExtras {
        return when (kind) {
            14 -> (owner.value as NavBackStackEntry).defaultViewModelCreationExtras
            else -> {
                // Owners without a default factory get CreationExtras.Empty, not null.
                val value = owner.value as ViewModelStoreOwner
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }

    override fun invoke(): Any {
        return creationExtras()
    }

}
