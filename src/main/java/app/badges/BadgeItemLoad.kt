package app.badges

import app.data.impact.PreferenceMigrator
import com.app.tgtg.model.remote.item.response.Item
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * An item's favourite tapped on the badges screen: flipped on the backend, then locally, and the
 * favourites widget refreshed (as the discover cards do).
 */
class BadgeItemLoad(
    val viewModel: BadgesViewModel,
    val item: Item,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storeRepository.toggleFavorite(item, null).onSuccess {
            item.changeFavorite(!item.favorite)
            PreferenceMigrator.appsettings.edit().putBoolean("hasFavoritesChanged", true).apply()
            viewModel.widgetScheduler.refresh()
        }
    }
}
