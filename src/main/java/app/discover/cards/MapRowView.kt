/*
 * Binds the row's location view from the saved preferences, not from the row it is handed, whose
 * contents it ignores; binding has to be set before the first bind.
 */
package app.discover.cards

import android.app.Activity
import android.content.Context
import app.data.impact.AppPreferences
import app.databinding.MapBinding
import app.di.Navigator
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.customview.DiscoverLocationView
import com.app.tgtg.R
import components.ComponentManager

/**
 * The discover row that shows the chosen search location and radius; a tap opens the location
 * picker.
 */
class MapRowView(context: Context, defStyleAttr: Int) : BucketRowView(context, null, defStyleAttr) {
    lateinit var binding: MapBinding

    override fun setDiscoverRow(row: BucketRow) {
        // With no location view in the map container the bind does nothing, and the row keeps what
        // it showed before.
        val location = binding.mapContainer.findViewById<DiscoverLocationView>(R.id.location) ?: return
        location.setLocationName(AppPreferences.getLocationName())
        location.setRadius(AppPreferences.getRadius())
        location.onClickAction = {
            Navigator.openLocationPicker(ComponentManager.unwrapActivity(context) as Activity)
        }
    }
}
