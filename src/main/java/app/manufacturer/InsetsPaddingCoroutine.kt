/*
 * Pads the fragment's top view by the top inset. The bottom view gets the main activity's bottom
 * navigation offset plus the bottom inset.
 */
package app.manufacturer

import androidx.core.view.updatePadding
import app.ui.base.InsetsValues
import com.app.tgtg.activities.main.MainActivity

internal fun ManufacturerFragment.applyInsets(insets: InsetsValues) {
    // Without a binding, nothing is padded.
    val binding = binding ?: return
    // Update top view padding
    binding.topView.updatePadding(
        top = insets.top,
    )
    // Update bottom view padding
    binding.bottomView.updatePadding(
        bottom = (activity as MainActivity).getBottomNavOffset(true) + insets.bottom
    )
}
