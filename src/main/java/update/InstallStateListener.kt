package update

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

/** Follows an in-app update's progress (Play's install state listener) under the name the screen overrides. */
interface InstallStateListener : InstallStateUpdatedListener {
    fun onInstallStateChanged(installState: InstallState)

    override fun onStateUpdate(state: InstallState) = onInstallStateChanged(state)
}
