/*
 * Builds the store-page section with the store description, milestone badges and a small map
 * marking the store. The constructor attaches the layout and an embedded map view, creates that
 * view with the saved state and requests the map asynchronously. bindStore fills the description,
 * picks at most one meals milestone and one months milestone, and redraws the map through
 * updateMap only once mapAdapter has been set. updateMap shares the bound store and the current
 * marker with bindStore, and it replaces the marker on every call.
 */
package app.discover2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.model.remote.item.StoreInformation

import app.map.CameraUpdate

import app.callbacks.CallbackDispatcher

import androidx.core.content.ContextCompat

import app.databinding.DialogBinding

import extensions.isNotNullOrEmpty
import extensions.setOnClickAction

import geo.toBitmapDescriptor
import geo.toLatLng

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import app.map.GoogleMapAdapter
import maps.MapViewAdapter

import milestone.MealsMilestone
import milestone.MonthsMilestone

import app.ui.view.MilestoneView

import java.util.Locale

internal class StoreInfoView(context: Context, private val savedState: Bundle?) : BaseStoreView(context) {

    /**
     * updateMap needs this to be set first, so bindStore checks isInitialized before it calls
     * updateMap.
     */
    lateinit var mapAdapter: GoogleMapAdapter
    private val binding = DialogBinding.inflate(LayoutInflater.from(context), this, false)
    private lateinit var mapViewAdapter: MapViewAdapter

    init {
        addView(binding.root)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mapViewAdapter = MapViewAdapter(context)
        binding.mapContainer.addView(mapViewAdapter.mapView)
        // The map view is created with the saved state before the map is requested. The dispatcher
        // is handed this view.
        mapViewAdapter.onCreate(savedState)
        mapViewAdapter.getMapAsync(CallbackDispatcher(this, 27))
    }

    private var mealsMilestone: MealsMilestone? = null
    private var monthsMilestone: MonthsMilestone? = null
    private var storeMarker: Marker? = null

    override fun bindStore(store: StoreInformation) {
        this.store = store

        val description = store.description
        if (!description.isNullOrBlank()) {
            binding.tvDescription.visibility = View.VISIBLE
            binding.tvDescription.text = store.description
        } else {
            binding.tvDescription.visibility = View.GONE
        }

        // These are reset so that rebinding to a store with fewer milestones does not keep badges
        // from the previous store.
        mealsMilestone = null
        monthsMilestone = null
        if (store.milestones.isNotNullOrEmpty()) {
            binding.milestonesLayout.visibility = View.VISIBLE
            // Each type is reassigned per entry, so if a type appears more than once, the last
            // entry of that type decides the badge.
            for (milestone in store.milestones.orEmpty()) {
                // picks the first milestone in natural (declaration) order whose threshold is reached
                when (milestone.type?.uppercase(Locale.getDefault())) {
                    "MEALS_SAVED" -> {
                        // A missing or non-numeric value counts as 0, so "12" is compared as 12
                        // and "abc" as 0.
                        val value = milestone.value?.toIntOrNull() ?: 0
                        mealsMilestone = MealsMilestone.values().sortedArray()
                            .firstOrNull { it.threshold <= value }
                    }
                    "MONTHS_ON_PLATFORM" -> {
                        val value = milestone.value?.toIntOrNull() ?: 0
                        monthsMilestone = MonthsMilestone.values().sortedArray()
                            .firstOrNull { it.threshold <= value }
                    }
                }
            }

            // The divider separates the two badges, so it appears only when both are shown.
            if (monthsMilestone != null && mealsMilestone != null) {
                binding.milestonesDivider.visibility = View.VISIBLE
            } else {
                binding.milestonesDivider.visibility = View.GONE
            }

            if (monthsMilestone != null) {
                binding.monthsLayout.visibility = View.VISIBLE
                // Old children are cleared first so that repeated binds do not stack badge views.
                binding.monthsLayout.removeAllViews()
                binding.monthsLayout.addView(MilestoneView(context, monthsMilestone!!))
            } else {
                binding.monthsLayout.visibility = View.GONE
            }

            if (mealsMilestone != null) {
                binding.mealsLayout.visibility = View.VISIBLE
                binding.mealsLayout.removeAllViews()
                binding.mealsLayout.addView(MilestoneView(context, mealsMilestone!!))
            } else {
                binding.mealsLayout.visibility = View.GONE
            }
        } else {
            binding.milestonesLayout.visibility = View.GONE
        }

        if (::mapAdapter.isInitialized) {
            updateMap()
        }

        binding.onClickLayout.setOnClickAction(ViewActionHandler(1, this, store))
    }

    fun updateMap() {
        val location = store?.storeLocation?.latLngInfo
        val mapAdapter = this.mapAdapter
        val markerResBig = ContextCompat.getDrawable(context, 2131231684)
        // The previous marker is removed before drawing, so repeated calls leave at most one store
        // marker.
        storeMarker?.remove()
        storeMarker = null
        // A marker is added only when both the location and the marker drawable exist.
        if (location != null && markerResBig != null) {
            val markerOptions = MarkerOptions()
            markerOptions.icon(markerResBig.toBitmapDescriptor())
            markerOptions.position(location.toLatLng())
            storeMarker = (mapAdapter as GoogleMapAdapter).googleMap.addMarker(markerOptions)
        }

        // The camera moves to the location at zoom 16. Styling, UI settings and gestures are then
        // reapplied on every call.
        mapAdapter.moveCamera(CameraUpdate(location), 16f)

        val googleMapAdapter = mapAdapter as GoogleMapAdapter
        googleMapAdapter.applyStyle(context)
        googleMapAdapter.setupUiSettings()
        googleMapAdapter.setupGestures()
    }

    companion object {
        const val viewType = 0
    }
}
