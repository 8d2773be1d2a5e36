package app.ui

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

/**
 * A failed location-settings check: when the user can fix it (turn location on), shows the
 * system's dialog for it, its result coming back to [activity] with [requestCode].
 */
class ActivityCallback(private val activity: Activity, private val requestCode: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        if (e !is ResolvableApiException) return
        try {
            e.startResolutionForResult(activity, requestCode)
        } catch (sendEx: IntentSender.SendIntentException) {
            Timber.e(sendEx)
        }
    }
}
