/*
 * Turns the outcome of deep-link processing into a screen change from the hosting
 * DeepLinkActivity, acting as a one-argument function whose payload type depends on the mode. The
 * mode fixed at construction picks how the payload is read. An Int payload is used as a message
 * resource for a toast before login opens, and a NavigationEvent payload either starts an activity
 * or shows a bottom sheet.
 */
package app.deeplink

import android.content.Intent
import android.widget.Toast
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.login.LoginActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import helpers.ActivityHelper
import app.navigation.ActivityNavigation
import app.navigation.DialogNavigation
import app.navigation.NavigationEvent
import transitions.ActivityTransitions
import java.io.Serializable

/**
 * Handles the result of deeplink handling:
 * mode 0 shows a message and opens the login screen,
 * mode 1 performs the given navigation event,
 * any other mode shows a message and opens the login screen as coming from a deep link.
 */
class DeepLinkResultHandler(
    val activity: DeepLinkActivity,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(payload: Any?): Any? =
        with(activity) {
            // Any mode other than 0 or 1, for example 2 or -1, falls into the final login branch.
            when (mode) {
                0 -> {
                    // Throws if the payload is null or not an Int, so callers in this mode must
                    // pass a string resource id.
                    val messageRes = payload as Int
                    Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show()
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("FIRST_RUN", false)
                    // The cast picks the Serializable overload of putExtra, so the key is present
                    // with a null value rather than absent.
                    intent.putExtra("FROM_DEEP_LINK", null as Serializable?)
                    intent.putExtra("FROM_WIDGET", null as Serializable?)
                    startActivity(intent, ActivityTransitions.defaultOptions(this))
                    // Finishing here removes the deep-link screen from the back stack once login
                    // is started.
                    finish()
                }

                1 ->
                    when (val navigationEvent = payload as NavigationEvent) {
                        is ActivityNavigation -> {
                            val intent = navigationEvent
                                .createIntent(this)
                                .apply {
                                    // NEW_TASK together with CLEAR_TASK discards the current task,
                                    // so the started activity becomes the new root.
                                    addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    )
                                }
                            // Enter and exit animation resources
                            startActivity(
                                intent,
                                ActivityTransitions.customAnimation(this, 2130772026, 2130772032)
                            )
                            // Only when finishCurrent is set are this activity and those below it
                            // with the same affinity also finished.
                            if (navigationEvent.finishCurrent) finishAffinity()
                        }
                        is DialogNavigation ->
                            (navigationEvent.dialogClass
                                .getConstructor()
                                .newInstance() as BottomSheetDialogFragment)
                                .apply {
                                    // Arguments are assigned only when non-null, leaving the
                                    // fragment's own arguments otherwise.
                                    navigationEvent.arguments
                                        ?.also { bundle ->
                                            arguments = bundle
                                        }
                                }
                                .show(supportFragmentManager, "TERMS")
                        else -> Unit
                    }

                else -> {
                    val messageRes = payload as Int
                    // Unlike mode 0, this branch first calls prepareForLogin and marks the login
                    // intent as coming from a deep link.
                    ActivityHelper.prepareForLogin(this)
                    Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show()
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("FIRST_RUN", false)
                    intent.putExtra("FROM_DEEP_LINK", true as Serializable?)
                    intent.putExtra("FROM_WIDGET", null as Serializable?)
                    // Enter and exit animation resources
                    startActivity(
                        intent,
                        ActivityTransitions.customAnimation(this, 2130772026, 2130772032)
                    )
                    finish()
                }
            }
            // Every mode returns Unit, whatever its branch produced.
            Unit
        }
}
