// Stands for lifecycle-viewmodel-compose's viewModel(modelClass, viewModelStoreOwner, key, factory,
// extras) in compiled form (v0): the owner's view model of this class, made by the factory when
// there is none yet; the composer is the caller's.
package Y7

import T.m_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.ComposeHelpers

object l_2 {
    @JvmStatic
    fun <VM : ViewModel> v0(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: m_2,
    ): VM = ComposeHelpers.createViewModel(modelClass, owner, factory, extras, composer)
}
