package com.app.tgtg.activities.locationpicker

import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import app.data.impact.AppPreferences
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.JobTest
import start.SignedIn

/** Browse's location button opens the picker; the user searches Berlin, takes its suggestion and uses that spot; Browse then lists Berlin's bags. Use my current location moves the map to the device's position. */
@RunWith(HostRunner::class)
class LocationPickerTest : JobTest() {
    @Test fun pickAndConfirmLocation() {
        val next = SignedIn.signIn(backend, "anna@example.com")
        SignedIn.pickLocation()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        SignedIn.settle { "Bread bag" in SignedIn.shownTexts(main.window.decorView) }
        // The map renderer Play services would load (not in Robolectric), for the picker only.
        stubs.maps.MapRenderer.install()
        try { pickOnMap(main) } finally { stubs.maps.MapRenderer.uninstall() }
    }

    private fun pickOnMap(main: MainActivity) {
        main.findViewById<View>(R.id.search_filter_location).performClick()
        val picker = SignedIn.open(main) as FragmentActivity
        SignedIn.pass(2000)
        // The user searches Berlin and taps its suggestion: the map moves there.
        picker.findViewById<EditText>(R.id.lp_search_input).setText("Berlin")
        val suggestions = picker.findViewById<ListView>(R.id.lp_suggestions)
        SignedIn.settle { suggestions.adapter?.count == 1 }
        suggestions.performItemClick(null, 0, 0)
        SignedIn.pass(1000)
        picker.findViewById<View>(R.id.lp_use_marked_location).performClick()
        SignedIn.pass(1000)
        assertTrue(picker.isFinishing)
        assertEquals(52.529, AppPreferences.getLatitude(), 0.001)
        // Back on Browse, the list reloads for the new spot.
        shadowOf(main).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        SignedIn.settle { "Pizza bag" in SignedIn.shownTexts(main.window.decorView) }
        val texts = SignedIn.shownTexts(main.window.decorView)
        assertTrue(texts.toString(), "Pizza bag" in texts && "Bread bag" !in texts)
    }

    @Test fun currentLocationMovesTheMap() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val location = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        location.setLocationEnabled(true)
        location.setProviderEnabled("gps", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, SignedIn.signIn(backend, "anna@example.com")).setup().get()
        SignedIn.pickLocation()
        SignedIn.settle { "Bread bag" in SignedIn.shownTexts(main.window.decorView) }
        stubs.maps.MapRenderer.install()
        try {
            main.findViewById<View>(R.id.search_filter_location).performClick()
            val picker = SignedIn.open(main) as FragmentActivity
            SignedIn.pass(2000)
            picker.findViewById<View>(R.id.lp_use_location).performClick()
            // The device's location service answers with a fix in Berlin: the map moves there.
            val page = picker.supportFragmentManager.fragments.filterIsInstance<app.locationpicker.MapFragment>().single()
            val fix = android.location.Location("gps").apply { latitude = 52.52; longitude = 13.40; time = System.currentTimeMillis() }
            SignedIn.settle { location.simulateLocation(fix); page.mapView.markedLocation()!!.first.latitude < 53 }
            picker.findViewById<View>(R.id.lp_use_marked_location).performClick()
            assertEquals(52.52, AppPreferences.getLatitude(), 0.001)
        } finally { stubs.maps.MapRenderer.uninstall() }
    }
}
