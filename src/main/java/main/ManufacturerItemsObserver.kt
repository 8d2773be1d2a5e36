package main

import android.view.MenuItem
import com.app.tgtg.activities.main.MainActivity

/** Keeps the home screen's manufacturer menu item in step with the user's new manufacturer items. */
class ManufacturerItemsObserver(private val activity: MainActivity, private val menuItem: MenuItem) : () -> Unit {
    override fun invoke() {
        if (menuItem.isVisible) activity.updateManufacturerIcon()
    }
}
