package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app names: main for view work, IO (background) for disk and network.
 */
object CoroutineDispatchers {
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val MAIN: CoroutineDispatcher = main

    /** The dispatcher view holders run their countdowns on. */
    @JvmField
    val dispatcher: CoroutineDispatcher = main

    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = IO
}
