package app.backnav

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.m

/**
 * A runnable the back callback queues on a record's commit. Kind 11 is the fragment manager's
 * cancelled back gesture: each back stack listener hears that the change was cancelled.
 */
class DeferredAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 11) {
            val fragmentManager = target as FragmentManager
            for (listener in fragmentManager.m) {
                listener.onBackStackChangeCancelled()
            }
        }
    }
}
