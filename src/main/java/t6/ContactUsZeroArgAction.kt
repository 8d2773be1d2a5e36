/*
 * Zero-argument ContactUsActivity callbacks, mostly popup buttons, chosen by actionId. Id 0 opens
 * EditDataActivity for the email field with transition options, and id 1 returns a new
 * ActivityHolder. Ids 3 and 4 forward to the add-photo and send handlers, while 2 and every other
 * id re-enable submit.
 */
package t6

import android.app.Activity
import android.content.Intent
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import editdata.AccountDetailsField
import transitions.ActivityTransitions

/**
 * Runs one of several no-argument ContactUsActivity callbacks, chosen by [actionId].
 */
class ContactUsZeroArgAction(
    val activity: ContactUsActivity,
    val actionId: Int,
) : Function0<Any> {
    /** The form's popups pass it on as they hold it (a PopupBuilder's activity). */
    constructor(activity: Activity?, actionId: Int) : this(activity as ContactUsActivity, actionId)

    override fun invoke(): Any {
        return when (actionId) {
            0 -> {
                val data = AccountDetailsField.EMAIL
                val intent = Intent(activity, EditDataActivity::class.java).apply {
                    putExtra("DATA", data)
                }
                activity.startActivity(intent, ActivityTransitions.optionsBundle(activity))
                Unit
            }
            1 -> {
                // Unlike the other branches, this one returns an ActivityHolder rather than Unit.
                ActivityHolder(activity)
            }
            2 -> {
                activity.setSubmitEnabled(true)
                Unit
            }
            3 -> {
                activity.onAddPhotoClick()
                Unit
            }
            4 -> {
                // Passes true, while the send button in ContactUsViewAction id 3 passes false.
                activity.onSendClick(true)
                Unit
            }
            else -> {
                activity.setSubmitEnabled(true)
                Unit
            }
        }
    }
}
