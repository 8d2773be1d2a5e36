package app.map.store

import app.browse2.BrowseFragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner
import start.JobTest
import start.SignedIn
import stubs.maps.MapRenderer

/** Browse's Map tab marks the stores around the picked spot (Copenhagen, none of Berlin's); a tap on a store's marker opens its store sheet. */
@RunWith(HostRunner::class)
class BrowseMapTest : JobTest() {
    @Test fun markersOpenTheStoreSheet() {
        val next = SignedIn.signIn(backend, "anna@example.com")
        SignedIn.pickLocation()
        // The map renderer Play services would load (not in Robolectric).
        MapRenderer.install()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            main.findViewById<BottomNavigationView>(R.id.divider).selectedItemId = 2131362814
            SignedIn.settle { "Bread bag" in SignedIn.shownTexts(main.window.decorView) }
            main.supportFragmentManager.fragments.filterIsInstance<BrowseFragment>().single().binding.tabLayout.getTabAt(1)!!.select()
            val bakery = LatLng(55.6771, 12.5697) // Corner Bakery, two bags
            SignedIn.settle { bakery in MapRenderer.markerPositions() }
            val markers = MapRenderer.markerPositions()
            assertTrue(markers.toString(), bakery in markers && markers.none { it.latitude < 54.0 })
            MapRenderer.tapMarker(bakery)
            val sheets = { SignedIn.windows().filter { it !== main.window.decorView }.flatMap { SignedIn.shownTexts(it) } }
            SignedIn.settle { "Corner Bakery" in sheets() }
            assertTrue(sheets().toString(), "Corner Bakery" in sheets())
        } finally {
            MapRenderer.uninstall()
        }
    }
}
