package app.viewtarget

import androidx.lifecycle.DefaultLifecycleObserver

/** Binds a request to a lifecycle (Coil's RequestDelegate): start, check before a rerun, dispose. */
internal interface RequestDelegate : DefaultLifecycleObserver {
    fun start()

    fun restart()

    fun dispose()
}
