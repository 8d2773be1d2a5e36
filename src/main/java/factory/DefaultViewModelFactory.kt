// Stands for androidx.lifecycle.ViewModelProvider.NewInstanceFactory's shared instance.
package factory

import androidx.lifecycle.ViewModelProvider

object DefaultViewModelFactory {
    val instance: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
