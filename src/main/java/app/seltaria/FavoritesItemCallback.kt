package app.seltaria

import androidx.lifecycle.viewModelScope

import v1.Callback
import app.util.CoroutineLauncher
import app.filters.ItemFilter
import app.navigation.ActivityStarter

import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * Kind 0 opens the item screen. Any other kind marks the item's favorite change and drops it from
 * the list.
 */
class FavoritesItemCallback(
    val activity: SeltaRiaFavoritesListActivity,
    val kind: Int
) : Callback {

    override fun onResult(data: Any?) {
        when (kind) {
            0 -> {
                val item = data as SeltaRiaItem
                if (item is SeltaRiaItem) {
                    ActivityStarter.start(
                        SeltaRiaItemActivity::class.java,
                        activity,
                        item.information.itemId,
                        null,
                        "DISCOVER",
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        4072
                    )
                }
                return
            }
            else -> {
                val it2 = data as SeltaRiaItem
                val viewModel = activity.viewModelLazy.value as SeltaRiaFavoritesViewModel
                // The view model update is launched in its scope, and the row is removed at once
                // without waiting for it.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    MarkFavoriteChangedCoroutine(viewModel, it2, null),
                    3
                )
                val adapter = activity.adapter
                val items2 = adapter.items
                // Removes every adapter item matched by ItemFilter for it2, then redraws the whole
                // list.
                items2.removeAll(ItemFilter(it2, 27))
                adapter.notifyDataSetChanged()
                return
            }
        }
    }
}
