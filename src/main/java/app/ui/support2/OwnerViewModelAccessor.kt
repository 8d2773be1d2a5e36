/*
 * Serves as a no-argument function that returns either the owner activity's default
 * ViewModelProvider.Factory or its ViewModelStore, chosen by kind. That lets one class supply both
 * the factory and the store that a ViewModelProvider needs, with one instance for each. The two
 * named helpers return the same objects whatever kind holds. The result is typed Any, so the
 * caller must cast it to the type it expects.
 */
package app.ui.support2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.backnav.BaseActivity
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 0 and implementing Function0 lets an instance be passed wherever a
 * () -> Any is expected.
 */
class OwnerViewModelAccessor(val owner: BaseActivity, val kind: Int) : Lambda<Any>(0),
                                                                        Function0<Any> {
    fun viewModelFactory(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory

    fun viewModelStore(): ViewModelStore = owner.viewModelStore

    // even kinds supply the factory, odd kinds the store
    override fun invoke(): Any = when (kind) {
        0 -> owner.defaultViewModelProviderFactory
        1 -> owner.viewModelStore
        2 -> owner.defaultViewModelProviderFactory
        3 -> owner.viewModelStore
        4 -> owner.defaultViewModelProviderFactory
        5 -> owner.viewModelStore
        6 -> owner.defaultViewModelProviderFactory
        7 -> owner.viewModelStore
        8 -> owner.defaultViewModelProviderFactory
        9 -> owner.viewModelStore
        10 -> owner.defaultViewModelProviderFactory
        11 -> owner.viewModelStore
        12 -> owner.defaultViewModelProviderFactory
        13 -> owner.viewModelStore
        14 -> owner.defaultViewModelProviderFactory
        15 -> owner.viewModelStore
        16 -> owner.defaultViewModelProviderFactory
        17 -> owner.viewModelStore
        18 -> owner.defaultViewModelProviderFactory
        19 -> owner.viewModelStore
        20 -> owner.defaultViewModelProviderFactory
        21 -> owner.viewModelStore
        22 -> owner.defaultViewModelProviderFactory
        23 -> owner.viewModelStore
        24 -> owner.defaultViewModelProviderFactory
        25 -> owner.viewModelStore
        26 -> owner.defaultViewModelProviderFactory
        27 -> owner.viewModelStore
        // Kind 28 is the last explicit factory case; every other value, including negatives and
        // even numbers above 28 such as 30, falls to this branch and gets the store.
        28 -> owner.defaultViewModelProviderFactory
        else -> owner.viewModelStore
    }
}
