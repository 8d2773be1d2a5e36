// Stands for androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl (internal to lifecycle):
// getViewModel(key, class) is ViewModelProvider.get(key, class).
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelProviderImpl(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    /**
     * One provider over the given store, factory and extras, built once per instance.
     */
    private val provider = ViewModelProvider(store, factory, extras)

    /**
     * A model stored under key with a matching class is returned; otherwise the factory makes one,
     * which replaces the stored entry.
     */
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T = provider[key, modelClass.java]
}
