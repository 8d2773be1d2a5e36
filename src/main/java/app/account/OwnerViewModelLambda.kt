/*
 * Supplies, as a no-argument function, either the owner activity's default view model factory or
 * its view model store, chosen by the position fixed at construction. The result is typed Any, so
 * each caller must cast it to the type its position yields. factory and store read the same two
 * owner properties directly.
 */
package app.account

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.backnav.BaseActivity
import kotlin.jvm.internal.r_2

class OwnerViewModelLambda(
    val owner: BaseActivity,
    val position: Int
) : r_2<Any>(0), Function0<Any> {

    /**
     * Reads the property again on every call; nothing is held here.
     */
    fun factory(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory

    fun store(): ViewModelStore = owner.viewModelStore

    // Even positions up to 28 give the factory, all others the store
    override fun invoke(): Any {
        // For example, 14 gives the factory, while 15, 30 and -2 all fall to the store branch.
        when (position) {
            0 ->
                return (this.owner).defaultViewModelProviderFactory
            2 ->
                return (this.owner).defaultViewModelProviderFactory
            4 ->
                return (this.owner).defaultViewModelProviderFactory
            6 ->
                return (this.owner).defaultViewModelProviderFactory
            8 ->
                return (this.owner).defaultViewModelProviderFactory
            10 ->
                return (this.owner).defaultViewModelProviderFactory
            12 ->
                return (this.owner).defaultViewModelProviderFactory
            14 ->
                return (this.owner).defaultViewModelProviderFactory
            16 ->
                return (this.owner).defaultViewModelProviderFactory
            18 ->
                return (this.owner).defaultViewModelProviderFactory
            20 ->
                return (this.owner).defaultViewModelProviderFactory
            22 ->
                return (this.owner).defaultViewModelProviderFactory
            24 ->
                return (this.owner).defaultViewModelProviderFactory
            26 ->
                return (this.owner).defaultViewModelProviderFactory
            28 ->
                return (this.owner).defaultViewModelProviderFactory
            else ->
                return (this.owner).viewModelStore
        }
    }
}
