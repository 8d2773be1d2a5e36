/*
 * Dispatches one callback from the surprise-bag order screen to one of three behaviours, chosen by
 * the type given at construction: launching an invite-flag coroutine, launching a rating-delay
 * coroutine, or opening a URL in a web view. The parameter is cast to a different type in each
 * branch, so callers must pass the value that matches their type.
 */
package app.quarario

import android.webkit.URLUtil
import android.widget.Toast
import app.di.Navigator
import app.main.nav.AppUtilsKt as NetworkUtils
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OrderActivityCallback(
    private val activity: SurpriseBagOrderActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                val appUpdateResult = param as ja.a_2
                // Only a result whose b equals 11 launches the coroutine; any other value does
                // nothing.
                if (appUpdateResult.b == 11) {
                    activity.lifecycleScope.launch { InviteFlagSetter(activity).set() }
                }
            }
            1 -> {
                val rating = param as Int
                activity.lifecycleScope.launch { RatingDelayTask(activity, rating).run() }
            }
            else -> {
                val url = param as String
                // Both checks must pass; if either fails, a toast is shown instead of the web
                // view.
                if (NetworkUtils.isNetworkConnected(activity) && URLUtil.isValidUrl(url)) {
                    Navigator.openWebView(activity, "allergensCustomUrl", url, 2132018097, true, null)
                } else {
                    Toast.makeText(activity, activity.getString(2132017931), 0).show()
                }
            }
        }
    }
}
