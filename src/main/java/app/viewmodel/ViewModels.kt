// Stands for lifecycle-viewmodel-compose viewModel(modelClass, owner, key, factory, extras), run
// with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package app.viewmodel

import T.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object ViewModels {
    @JvmStatic
    fun <VM : ViewModel> get(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): VM {
        // viewModel must run inside composition, so the lookup is wrapped in a composable lambda.
        // The key is always null, so the owner's store holds one instance per model class, and
        // repeated calls return that same instance.
        val body: @Composable () -> VM = { viewModel(modelClass, owner, null, factory, extras) }
        // The view model the body yields is returned as is.
        return composeWith(composer, body)
    }
}
