package app.ui2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar

/** Shows [message] in a snackbar on the activity after [delayMs], unless [lifecycleOwner] has stopped by then. */
class SnackbarHelper(private val activity: Activity) {
    var message: String = ""
    var lifecycleOwner: LifecycleOwner? = null
    var delayMs: Long = 0L

    fun show() {
        Handler(Looper.getMainLooper()).postDelayed({
            val owner = lifecycleOwner
            if (owner == null || owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
            }
        }, delayMs)
    }
}
