/*
 * On each animation frame, applies the animated Int as the bottom padding of the map view and the
 * footer overlay and as the bottom margin of the secondary image, so the three move together.
 */
package app.locationpicker

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.tgtg.activities.locationpicker.LocationPickerOverlay

class MapPaddingListener(
    private val owner: MapView,
    private val valueAnimator: ValueAnimator,
    private val shadowParams: ConstraintLayout.LayoutParams,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The value comes from the captured animator, not the callback argument, and it must be an
        // Int or the cast throws.
        owner.mapView.setPadding(0, 0, 0, valueAnimator.animatedValue as Int)
        shadowParams.setMargins(0, 0, 0, valueAnimator.animatedValue as Int)
        val binding = owner.binding
        // The layout params are reassigned so that the changed margin is laid out again.
        binding.secondaryImage.layoutParams = shadowParams
        (binding.footerView as LocationPickerOverlay).setPadding(0, 0, 0, valueAnimator.animatedValue as Int)
    }
}
