package main

import android.view.MenuItem
import com.app.tgtg.activities.main.MainActivity

/**
 * Keeps the manufacturer tab in step with the user's settings: it shows only while the user may
 * see manufacturer items, with its new-items icon, and the screen leaves the tab once it is hidden.
 */
class ManufacturerItemsObserver(private val activity: MainActivity, private val menuItem: MenuItem) : () -> Unit {
    override fun invoke() {
        activity.showManufacturerItems = activity.viewModel.userRepository.getUser().showManufacturerItems
        menuItem.isVisible = activity.showManufacturerItems
        if (activity.showManufacturerItems) activity.updateManufacturerIcon()
        activity.ensureDiscoverTab()
    }
}
