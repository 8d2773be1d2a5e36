package helpers

import android.app.Activity

object ActivityHelper {
    /**
     * Closes the screens below [activity] in its task, so the login screen opened next stands
     * alone and back cannot return to a screen of the signed-out session.
     */
    fun prepareForLogin(activity: Activity) {
        activity.finishAffinity()
    }
}
