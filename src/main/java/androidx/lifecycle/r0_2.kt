// Stands for androidx.lifecycle.ViewModelKt; e is getViewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object r0_2 {
    @JvmStatic
    fun e(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
