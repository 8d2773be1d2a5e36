/*
 * Shows a horizontal list of CityGuide entries as picker rows, each with the city name and its
 * image, and passes a tapped entry to onItemClick. onCreateViewHolder inflates the row and builds
 * a PickerRowBinding by looking up the image and text views by id. onBindViewHolder fills those
 * views and then resizes the row through adjustWidth. The row width is computed once, from the
 * screen width and density, and kept in the companion so every later bind reuses it.
 */
package app.discover3

import android.app.Activity
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.PickerRowBinding
import app.main.nav.dpToPx
import app.main.nav.loadRestImage
import app.main.nav.getActivity
import com.app.tgtg.model.remote.item.CityGuide
import com.google.android.material.timepicker.a_2

class CityGuideAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    var onItemClick: ((CityGuide) -> Unit)? = null
    /**
     * Must be assigned before the RecyclerView asks for the item count, since reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var items : List<CityGuide>

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.picker_row, parent, false)
        val card = view as CardView
        // missingId is moved forward before each lookup, so the exception at the end names the
        // first view that was not found.
        var missingId = R.id.iv_city
        val image = a_2.r(view, R.id.iv_city) as AppCompatImageView?
        if (image != null) {
            missingId = R.id.tv_city
            val label = a_2.r(view, R.id.tv_city) as AppCompatTextView?
            if (label != null) {
                val binding = PickerRowBinding(card, card, image, label, 2)
                return CityGuideViewHolder(this, binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val data = items[position]
        // onCreateViewHolder only builds CityGuideViewHolder, so this cast holds for every holder
        // this adapter receives.
        holder as CityGuideViewHolder
        (holder.binding.label as AppCompatTextView).text = data.city
        loadRestImage(data.pictureUrl, holder.binding.rootLayout as AppCompatImageView)
        // The listener is set again on each bind so that a recycled holder reports the entry it
        // now shows, not the one it showed before.
        holder.binding.button.setOnClickListener {
            onItemClick?.invoke(data)
        }
        val activity = holder.itemView.context.getActivity() as Activity
        holder.itemView.adjustWidth(activity)
    }

    companion object {
        /**
         * -1 means the width is not yet computed; being in the companion, the value is shared by
         * all instances and is not recomputed when the window size changes.
         */
        var cachedItemWidth = -1
    }
    private fun View.adjustWidth(activity: Activity) {
        if (cachedItemWidth == -1) {
            val startWidth = dpToPx(250)
            val multipliers = intArrayOf(startWidth, startWidth, startWidth, startWidth, startWidth)

            // compute available width
            val display = Point()
            activity.windowManager.defaultDisplay.getSize(display)
            val screenDensity = activity.resources.displayMetrics.densityDpi
            // The target is wider than the screen; for example a 1080 px wide display at 420 dpi
            // takes the last branch, 1080 * 1.40 = 1512.
            val itemTargetWidth =
                if (screenDensity <= 360) display.x * 1.25
                else if (screenDensity < 420) display.x * 1.35
                else display.x * 1.40

            // nudge each candidate width until one of them fits the target within 5px
            search@ while (true) {
                // For each i from 2 to 6, the candidate times i is compared with the target and
                // the candidate then moves 1 px toward it; the first product within 5 px ends the
                // search, e.g. a target of 1512 is met when the i = 2 candidate reaches 756. The i
                // = 2 product moves 2 px per pass, so a match is always reached.
                for (i in 2..6) {
                    val computedWidth = multipliers[i - 2] * i
                    if (Math.abs(computedWidth - itemTargetWidth) < 5) {
                        cachedItemWidth = multipliers[i - 2]
                        break@search
                    }
                    if (computedWidth < itemTargetWidth) {
                        multipliers[i - 2]++
                    } else {
                        multipliers[i - 2]--
                    }
                }
            }
        }
        // The params are written back because assigning layoutParams requests a new layout with
        // the changed width.
        val params = layoutParams
        params.width = cachedItemWidth
        layoutParams = params
    }
}
