/*
 * Shows a MapFragment on a white status bar. When permission request 5 comes back granted, it asks
 * the hosted map view to act again.
 */
package com.app.tgtg.activities.locationpicker

import android.os.Bundle
import app.badges.InjectableActivity
import app.locationpicker.MapFragment
import app.main.nav.setStatusBarColor
import com.app.tgtg.R

class LocationPickerActivity : InjectableActivity(9) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.locationpicker)
        setStatusBarColor(window, this, R.color.white, true)
        collectInsets()
        // replace also runs when the activity is recreated, so any MapFragment the fragment
        // manager restored is swapped for a new one.
        supportFragmentManager.beginTransaction().replace(R.id.container, MapFragment()).commit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The location button asked for the permission: once granted, it fetches the location.
        val page = supportFragmentManager.findFragmentById(R.id.container) as? MapFragment
        // firstOrNull handles the empty grantResults array that Android delivers for a cancelled
        // request, and the safe cast gives null unless the container holds a MapFragment.
        if (requestCode == 5 && grantResults.firstOrNull() == android.content.pm.PackageManager.PERMISSION_GRANTED && page != null) {
            app.locationpicker.MapViewAction(page.mapView, 5)(null)
        }
    }
}
