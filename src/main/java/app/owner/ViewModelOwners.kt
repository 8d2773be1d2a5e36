// Stands for lifecycle-viewmodel-compose LocalViewModelStoreOwner.current, read with the caller's
// composer.
@file:Suppress("UNCHECKED_CAST")

package app.owner

import T.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ViewModelOwners {
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? {
        val body: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return composeWith(composer, body)
    }
}

/** current(composer) for the compiled-form callers, which hold the composer wrapper. */
fun ViewModelOwners.current(composer: T.m_2): ViewModelStoreOwner? = ViewModelOwners.current(composer.c)
