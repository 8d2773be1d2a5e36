/*
 * A deferred action that sets the footer overlay's radius to the stored value when invoked. Both
 * kind branches run the same steps, so kind does not change the result.
 */
package app.locationpicker

import com.app.tgtg.activities.locationpicker.LocationPickerOverlay

/**
 * Updates the location-picker overlay with the given radius.
 */
class OverlayRadiusAction(
    private val owner: MapView,
    private val radius: Double,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val binding = owner.binding
                // binding.footerView must be a LocationPickerOverlay, or this cast throws.
                val footerView: LocationPickerOverlay = binding.footerView as LocationPickerOverlay
                footerView.setRadius(radius)
            }
            else -> {
                val binding = owner.binding
                val footerView: LocationPickerOverlay = binding.footerView as LocationPickerOverlay
                footerView.setRadius(radius)
            }
        }
    }
}
