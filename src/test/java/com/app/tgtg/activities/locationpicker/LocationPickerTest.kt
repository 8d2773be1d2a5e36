package com.app.tgtg.activities.locationpicker

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.data.impact.AppPreferences
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn

/** Browse's location button opens the picker; the user moves the map to Berlin and uses that spot. */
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
        // The user's drag on the map (the stand-in renderer's gesture) is a camera move.
        val map = picker.supportFragmentManager.fragments[0].childFragmentManager.findFragmentById(R.id.lp_map) as SupportMapFragment
        map.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLng(LatLng(52.52, 13.405))) }
        SignedIn.pass(1000)
        picker.findViewById<View>(R.id.lp_use_marked_location).performClick()
        SignedIn.pass(1000)
        assertTrue(picker.isFinishing)
        assertEquals(52.52, AppPreferences.getLatitude(), 0.001)
    }
}
