package seltaria

import android.app.Activity
import app.di.Navigator
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import util.destinationClass

/**
 * A flash sales section on a host screen: a tapped flash sale opens its item screen
 * (LambdaDispatcher case 8). It holds just the host activity that the item screen opens from.
 */
class SeltaRiaSection(val activity: Activity) {
    companion object {
        /** Opens [item]'s flash sale screen; [finishHost] also closes the host screen. */
        @JvmStatic
        fun showItem(section: SeltaRiaSection, item: SeltaRiaItem, finishHost: Boolean) {
            Navigator.openItemView(
                destinationClass(item),
                section.activity,
                item.information.itemId.value,
                finishHost = finishHost,
            )
        }
    }
}
