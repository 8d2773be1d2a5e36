/*
 * Hosts the charity screen and opens checkout sheets for it. The two checkout methods build a
 * sheet with a new CharityCheckoutSheetCallback and show it under the fragment tag "CHECKOUT".
 * onCreate first runs the base setup. It then styles the status and navigation bars through a
 * SystemBarsImpl chosen by SDK level, and finally installs MarkerTypeMappings for HomeTarget.ROOT.
 */
package com.app.tgtg.activities.main

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import backnav.Api23BarStyle
import backnav.Api26BarStyle
import backnav.Api28BarStyle
import backnav.Api29BarStyle
import backnav.Api30BarStyle
import backnav.BarStyle
import backnav.BarStyles
import backnav.BaseBarStyle
import app.backnav.ViewLookupFunction
import base.BaseActivity
import app.charity2.CharityCheckoutSheetCallback
import checkout.DelayedAction
import com.app.tgtg.model.remote.item.response.BasicItem
import home.HomeTarget
import app.ui.support.CharityCheckoutSheets
import util.MarkerTypeMappings
import viewutil.SystemBarsImpl

class MainCharityActivity : BaseActivity(3), DelayedAction {

    override fun showCheckout(item: BasicItem, source: String?) =
        CharityCheckoutSheets.newInstance(item, source, CharityCheckoutSheetCallback()).show(
            supportFragmentManager, "CHECKOUT"
        )

    /**
     * Differs from showCheckout only by the factory used and by the fixed URI string passed before
     * the callback. The tag is the same "CHECKOUT".
     */
    override fun showAdyenCheckout(item: BasicItem, source: String?) =
        CharityCheckoutSheets.newAdyenInstance(
            item,
            source,
            "adyencheckout://com.app.tgtg.itemview",
            CharityCheckoutSheetCallback()
        ).show(
            supportFragmentManager, "CHECKOUT"
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draw behind the system bars: transparent status bar, scrimmed navigation bar.
        val detectDarkMode: (Resources) -> Boolean = ViewLookupFunction
        // Both styles share the same dark-mode detector. The status bar gets 0 for its light and
        // dark values, while the navigation bar gets the light and dark scrims.
        val statusBarStyle = BarStyle(0, 0, detectDarkMode)
        val navigationBarStyle = BarStyle(BarStyles.lightScrim, BarStyles.darkScrim, detectDarkMode)
        val decorView = window.decorView
        val statusBarIsDark = detectDarkMode(decorView.resources)
        val navigationBarIsDark = detectDarkMode(decorView.resources)
        // An existing BarStyles.impl is reused. Otherwise the first matching branch by descending
        // SDK level is taken: 30 or higher gives Api30BarStyle, 29 gives Api29BarStyle, and so on
        // down to 23. Only the BaseBarStyle branch below 23 stores its instance back into
        // BarStyles.impl.
        var impl: SystemBarsImpl? = BarStyles.impl
        if (impl == null) {
            val sdk = Build.VERSION.SDK_INT
            impl = if (sdk >= 30) {
                Api30BarStyle()
            } else if (sdk >= 29) {
                Api29BarStyle()
            } else if (sdk >= 28) {
                Api28BarStyle()
            } else if (sdk >= 26) {
                Api26BarStyle()
            } else if (sdk >= 23) {
                Api23BarStyle()
            } else {
                BaseBarStyle().also { BarStyles.impl = it }
            }
        }
        // setUp receives both styles and the two dark flags before adjustWindow runs on the same
        // window.
        impl.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        impl.adjustWindow(window)
        MarkerTypeMappings.install(this, HomeTarget.ROOT)
    }

    override fun onItemAction(item: BasicItem, source: String?, animated: Boolean) {}
}
