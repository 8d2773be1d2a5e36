// Stands for hilt-navigation-compose createHiltViewModelFactory(owner): the owner's own factory,
// which the injectable bases take from the app's DI graph (as timepicker.a_2.p).
package app.hilt

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.timepicker.a_2

object HiltFactories {
    @JvmStatic
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = a_2.p(owner, composer)
}
