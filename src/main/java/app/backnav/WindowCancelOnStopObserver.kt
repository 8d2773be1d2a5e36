/*
 * Watches the activity it was built with and acts according to kind. Kind 0 cancels the decor
 * view's pending input events on every stop, and any other kind clears the view-model store when
 * the activity is destroyed for good.
 */
package app.backnav

import androidx.fragment.app.J_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WindowCancelOnStopObserver(
    activity: J_2,
    @JvmField val kind: Int,
) : LifecycleEventObserver {
    @JvmField
    val target: BaseActivity = activity

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (this.kind) {
            0 ->
                if (event == Lifecycle.Event.ON_STOP) {
                    // peekDecorView returns null while no decor view exists, and then nothing is
                    // cancelled.
                    this.target.window?.peekDecorView()?.cancelPendingInputEvents()
                }
            // The activity's view models go with it, unless it is only being recreated.
            else -> if (event == Lifecycle.Event.ON_DESTROY && !this.target.isChangingConfigurations) this.target.viewModelStore.clear()
        }
    }
}
