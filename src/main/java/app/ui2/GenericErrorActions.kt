/*
 * Turns a button press on a generic error view into an action picked by id. The actions are
 * opening system settings, requesting location permission, explaining notification permission in a
 * popup, or launching MealsMilestoneKeys. Each case first resolves the view's context to an
 * Activity and fails if it is not one.
 */
package app.ui2

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.edit
import com.app.tgtg.R
import com.app.tgtg.customview.GenericErrorView
import components.ComponentManager
import app.di.Navigator
import app.data.impact.PreferenceMigrator
import app.profile.MealsMilestoneKeys
import app.payment.cards.ViewAction

class GenericErrorActions(val view: GenericErrorView, val id: Int) :
    Function1<View, Unit> {

    override fun invoke(v: View) {
        when (id) {
            0 -> {

                Navigator.openSettings(
                        ComponentManager.findActivityContext(view.context) as Activity)
            }

            // Same action as id 0.
            1 -> {

                Navigator.openSettings(
                        ComponentManager.findActivityContext(view.context) as Activity)
            }

            2 -> {

                val activity = ComponentManager.findActivityContext(view.context) as Activity
                // The answer comes back to the activity's permission result callback under request
                // code 201.
                ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        201
                )

                // Written right after the request is sent and before the user answers, so it
                // records that the prompt was shown, not what was chosen.
                PreferenceMigrator.appsettings.edit {
                    putBoolean("hasAskedForLocation", true)
                }
            }

            3 -> {

                val activity = ComponentManager.findActivityContext(view.context) as Activity

                PopupBuilder(activity).apply {
                    setTitle(R.string.error_notification_permission_title)
                    setMessage(R.string.error_notification_permission_message)
                    setPrimaryButton(R.string.popup_item_tag_info_action_continue)
                    // The positive button hands off to ViewAction with this same error view and id
                    // 7.
                    positiveBtnAction = ViewAction(this@GenericErrorActions.view, 7)
                    setSecondaryButton(R.string.popup_item_tag_no_thanks)
                    isSecondaryAllCaps = false
                }.show()
            }

            else -> {

                MealsMilestoneKeys.getInstance().launch(ComponentManager.findActivityContext(view.context) as Activity)
            }
        }
    }
}
