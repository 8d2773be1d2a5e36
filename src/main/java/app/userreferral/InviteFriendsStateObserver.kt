/*
 * Implements an untyped single-argument function so one class can observe both streams. Each value
 * is cast to the type its mode expects. Loading values show or hide the activity's refresh timer
 * at the loading anchor. Error values swap the scroll view for the error view and show the error
 * there.
 */
package app.userreferral

import android.view.View
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import com.app.tgtg.model.local.GenericErrors

// mode 0 observes the loading state, any other mode observes errors
class InviteFriendsStateObserver(
    val activity: InviteFriendsActivity,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null value leaves the indicator as it is.
                val loading = value as Boolean?
                if (loading != null) {
                    if (loading) {
                        activity.refreshTimer.value.showAt(activity.binding.loadingAnchor)
                    } else {
                        activity.refreshTimer.value.hide()
                    }
                }
            }
            else -> {
                // The value must be a non-null GenericErrors; the cast throws for anything else.
                val errorText = value as GenericErrors
                // Hidden first so no loading indicator stays visible over the error view.
                activity.refreshTimer.value.hide()
                activity.binding.scrollView.visibility = View.GONE
                val errorView = activity.binding.errorView
                errorView.visibility = View.VISIBLE
                errorView.showError(errorText)
            }
        }
    }
}
