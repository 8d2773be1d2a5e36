package deeplink

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import app.deeplink.DeepLinkParser
import app.navigation.ActivityNavigation
import app.navigation.NavigationEvent
import com.app.tgtg.activities.login.SplashActivity

/**
 * Backs DeepLinkActivity: the link it was opened with is handed to the splash under "DEEP_LINK",
 * which carries it out once start-up is done (a signed-out user goes to login first). A link that
 * names no screen starts the app as usual.
 */
class DeepLinkViewModel(
    val handle: SavedStateHandle,
    val requestRepository: UserRepository,
) : ViewModel() {
    val liveEvent = MutableLiveData<NavigationEvent>()

    fun onLink(uri: Uri?) {
        val deepLink = uri?.let { DeepLinkParser.parse(it) }
        handle["DEEP_LINK"] = deepLink
        liveEvent.value = ActivityNavigation(
            SplashActivity::class.java,
            deepLink?.let { bundleOf("DEEP_LINK" to it) },
            clearTask = true,
        )
    }
}
