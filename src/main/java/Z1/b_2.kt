// Stands for lifecycle-viewmodel-compose LocalViewModelStoreOwner: a is LocalViewModelStoreOwner.current,
// read with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package Z1

import T.composeWith
import T.m_2
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @JvmStatic
    fun a(composer: m_2): ViewModelStoreOwner? {
        val body: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return composeWith(composer, body)
    }
}
