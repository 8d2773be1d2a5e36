package callbacks

import android.app.Activity
import app.main.nav.MainActivityNavigator

/**
 * What a resumed payment sheet runs once it is done, by kind. Kind 0 closes the paying screen; a
 * screen that is its task's root starts the main screen instead, so the user is not left without
 * one. Other kinds do nothing.
 */
class PaymentCallback(private val activity: Activity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            if (activity.isTaskRoot) {
                val navigator = MainActivityNavigator(activity)
                navigator.fromWidget = false
                navigator.start()
            } else {
                activity.finish()
            }
        }
        return Unit
    }
}
