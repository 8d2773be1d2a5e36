package app.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.app.tgtg.activities.deeplink.DeepLinkActivity

/** Opens a saved deep link as if it had been tapped: the deep link screen handles it. */
class DeepLinkLauncher(private val activity: Activity) {
    fun launchDeeplinkFromExtras(url: String) {
        activity.startActivity(Intent(activity, DeepLinkActivity::class.java).setData(Uri.parse(url)))
    }
}
