package app.callbacks

import app.data.impact.PreferenceMigrator
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The item screen's favourite button: flips the item's favourite state on the server; the local
 * flag, the favourites-changed setting and the widget follow only when the call succeeds.
 */
class CancelItemCoroutine(
    private val viewModel: ItemViewModel,
    private val item: BasicItem,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.itemRepository.toggleFavorite(item, null).onSuccess {
            item.changeFavorite(!item.favorite)
            PreferenceMigrator.appsettings.edit().putBoolean("hasFavoritesChanged", true).apply()
            viewModel.favouriteWidgetRepository.refresh()
        }
    }
}
