/*
 * Handles results from the favorites list. Kind 0 opens the item screen for the delivered item.
 * Any other kind treats the item as removed from favorites, telling the view model and dropping
 * the item from the adapter.
 */
package app.seltaria

import androidx.lifecycle.viewModelScope

import v1.Callback
import app.util.CoroutineLauncher
import app.di.Navigator

import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

class FavoritesItemCallback(
    val activity: SeltaRiaFavoritesListActivity,
    val kind: Int
) : Callback {

    override fun onResult(data: Any?) {
        when (kind) {
            0 -> {
                val item = data as SeltaRiaItem
                if (item is SeltaRiaItem) {
                    Navigator.openItemView(
                        SeltaRiaItemActivity::class.java,
                        activity,
                        item.information.itemId.value,
                        enterFrom = "DISCOVER"
                    )
                }
                return
            }
            else -> {
                val it2 = data as SeltaRiaItem
                val viewModel = activity.viewModelLazy.value as SeltaRiaFavoritesViewModel
                // The view model call runs in a launched coroutine, while the adapter update below
                // happens at once, without waiting for that call to finish.
                CoroutineLauncher.launch(viewModel.viewModelScope) {
                    MarkFavoritesChanged(viewModel, it2).markChanged()
                }
                val adapter = activity.adapter
                val items2 = adapter.items
                // Removes every adapter item with it2's id, then redraws the whole list.
                items2.removeAll { it.information.itemId == it2.information.itemId }
                adapter.notifyDataSetChanged()
                return
            }
        }
    }
}
