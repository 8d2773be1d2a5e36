// Stands for kotlinx.coroutines.Dispatchers.Main as a request manager reads it (dispatcher, seen as
// a MainCoroutineDispatcher for its immediate form).
package Hc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcher {
    @JvmStatic
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Main
}
