package actions

import android.app.Activity
import android.view.View
import app.di.Navigator
import com.app.tgtg.model.remote.item.StoreInformation

/**
 * A click on a store page row. Kind 29 (the address row with its store): directions open in a map
 * app at the store's location, when it has one.
 */
class ViewAction(private val kind: Int, private val row: View, private val store: StoreInformation) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 29) {
            val location = store.storeLocation.latLngInfo ?: return
            Navigator.openMap(row.context as Activity, location.latitude, location.longitude)
        }
    }
}
