package main

import android.content.Context
import app.home.HomeViewModel
import app.ui.util2.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Brings the app's state from the backend up to date on resume: the app settings, the user (when
 * logged in), and the favourites widgets drawn from them.
 */
class AppStatusSyncTask(
    @JvmField val context: Context,
    @JvmField val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appRepository.fetchAppSettings()
        if (viewModel.isLoggedIn()) {
            viewModel.userRepository.fetchUser()
        }
        AppUtils.updateSmallFavouriteWidgets(context)
        AppUtils.updateLargeFavouriteWidgets(context)
    }
}
