/*
 * Applies values from the favorites view model's flows to the list activity, with kind choosing
 * how each value is read: 0 for the bucket shown in the toolbar, 1 for the item list, 2 for the
 * loading popup, and any other kind for a completion result. The collect helpers use kind 0 for
 * the bucket flow and kind 1 for the items flow. A null bucket, list or result value is skipped
 * without touching the UI.
 */
package app.seltaria

import app.databinding.FragmentMyFavoritesListBinding
import app.ui.view.setVisible
import app.main.nav.ActivityCloser
import app.main.nav.loadImageDefault

import app.ui2.LoadingPopup

import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.app.tgtg.R
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.model.remote.discover.response.SingleBucket
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

import kotlinx.coroutines.flow.FlowCollector

class FavoritesCollector(
    val activity: SeltaRiaFavoritesListActivity,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val bucket = (value as SingleBucket?)?.bucket ?: return Unit
                val binding = activity.binding as FragmentMyFavoritesListBinding
                (binding.toolbarTitle as TextView).setText(bucket.title)
                val iconUrl = bucket.iconUrl
                // The toolbar icon is made visible only for a non-empty URL. An empty or missing
                // URL leaves its visibility as it was.
                if (iconUrl != null && iconUrl.length != 0) {
                    val iv = binding.toolbarIcon as ImageView
                    iv.setVisible(true)
                    bucket.iconUrl?.let { url ->
                        loadImageDefault(url, iv)
                    }
                }
            }
            1 -> {
                val list = value as List<*>? ?: return Unit
                val adapter = activity.adapter
                // Entries that are not SeltaRiaItem are dropped before the list is replaced.
                val flatList = list.filterIsInstance<SeltaRiaItem>()
                // The adapter's list is cleared and refilled in place, so the adapter keeps the
                // same list instance, and notifyDataSetChanged redraws every row.
                adapter.items.clear()
                adapter.items.addAll(flatList)
                adapter.notifyDataSetChanged()
            }
            2 -> {
                if (value as Boolean) {
                    val popup = activity.composePopupLazy.value as LoadingPopup
                    popup.showAt(activity.binding.root)
                } else {
                    (activity.composePopupLazy.value as LoadingPopup).hide()
                }
            }
            else -> {
                val isSuccess = (value as Boolean?) ?: return Unit
                if (!isSuccess) {
                    Toast.makeText(activity, activity.getString(R.string.default_error_title), Toast.LENGTH_SHORT).show()
                }
                // The activity closes on both true and false; false only adds the error toast
                // first. When the activity is the task's root, ActivityCloser is used with
                // closePreviousActivities off instead of finish().
                if (!activity.isFinishing) {
                    if (activity.isTaskRoot) {
                        val closer = ActivityCloser(activity)
                        closer.closePreviousActivities = false
                        closer.close()
                    } else {
                        activity.finish()
                    }
                }
            }
        }
        return Unit
    }
}
