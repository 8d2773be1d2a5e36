/*
 * Builds the nearby-badges view binding from an inflater, optionally adding the new view to a
 * parent. It checks that the required list view is present before returning the binding.
 */
package app.badge.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.databinding.ItemViewNearbyBadgesBinding
import kotlin.jvm.functions.Function3

// Inflates the nearby-badges item layout and binds its recycler view.
object NearbyBadgesInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemViewNearbyBadgesBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ItemViewNearbyBadgesBinding {
        // Inflating with attach false and adding the view afterwards makes the returned view the
        // layout root rather than the parent. When attach is true, parent must not be null, or the
        // following !! throws.
        val view = inflater.inflate(R.layout.item_view_nearby_badges, parent, false)
        if (attach) parent!!.addView(view)
        // The layout's root must be a FrameLayout, otherwise this cast throws.
        val root = view as FrameLayout
        val recycler = com.google.android.material.timepicker.a_2.r(view, R.id.nearby_badges) as RecyclerView?
        if (recycler == null) {
            // The message names the missing id by its resource name, so a layout without the
            // nearby_badges view fails here instead of producing a binding with a null list.
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.nearby_badges))
        }
        return ItemViewNearbyBadgesBinding(root, recycler)
    }
}
