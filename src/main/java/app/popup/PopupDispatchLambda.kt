package app.popup

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * A popup's button action for the email sign-in screens, chosen by [kind]: 10 (the email screen's
 * "email sent" popup) opens the user's email app on its inbox; 11 (the code screen's too-many-attempts
 * popup) goes back to the email screen, where a new code is sent.
 */
class PopupDispatchLambda(private val activity: Activity?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val activity = activity ?: return Unit
        when (kind) {
            10 -> {
                val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No email app: the popup just closes.
                }
            }
            else -> (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
        return Unit
    }
}
