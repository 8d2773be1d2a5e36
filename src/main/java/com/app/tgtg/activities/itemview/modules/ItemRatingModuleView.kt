/*
 * Inflates the rating module's layout and binds its views: a container, a title and subtitle, a
 * divider, a stars layout and a footer with text. The lookup in init requires three further views,
 * which the binding does not keep. A mutable list collects IconTextRow entries through
 * addRatingItem. Nothing in this class reads that list or attaches the rows to the layout.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.tgtg.R
import androidx.viewbinding.ViewBindings
import app.databinding.ItemRatingModuleBinding
import moduleview.ModuleView as BannerType
import app.ui2.IconTextRow

class ItemRatingModuleView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : BannerType(context, attrs) {
    var binding: ItemRatingModuleBinding

    // Exposed as a plain Java field. It accepts null entries and duplicates, and keeps them in the
    // order they were added.
    @JvmField
    val ratingItems = ArrayList<IconTextRow?>()

    init {
        val root = LayoutInflater.from(this.context).inflate(R.layout.item_rating_module, this, false)
        addView(root)
        // Look up every bound view in order; the first one missing from the layout is reported
        binding = run bind@{
            // Each lookup first updates missingId, so a null result jumps out of the inner run.
            // The exception then names the first view that was absent.
            var missingId = 2131361953
            run lookup@{
                val ratingContainer = ViewBindings.findChildViewById(root, missingId) as LinearLayout? ?: return@lookup
                missingId = 2131362557
                val ratingTitle = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131362982
                ViewBindings.findChildViewById(root, missingId) as LinearLayout? ?: return@lookup
                missingId = 2131363102
                val ratingSubtitle = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131363233
                val divider = ViewBindings.findChildViewById(root, missingId) as View? ?: return@lookup
                missingId = 2131363234
                val starsLayout = ViewBindings.findChildViewById(root, missingId) as LinearLayout? ?: return@lookup
                missingId = 2131363342
                ViewBindings.findChildViewById(root, missingId) as ImageView? ?: return@lookup
                missingId = 2131363343
                val footerLayout = ViewBindings.findChildViewById(root, missingId) as LinearLayout? ?: return@lookup
                missingId = 2131363345
                val footerText = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131363958
                ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131363999
                ViewBindings.findChildViewById(root, missingId) as View? ?: return@lookup
                // The root cast happens only after all lookups succeed. Views looked up without a
                // name are required to exist but are not stored.
                return@bind ItemRatingModuleBinding(
                    root as RelativeLayout,
                    ratingContainer,
                    ratingTitle,
                    ratingSubtitle,
                    divider,
                    starsLayout,
                    footerLayout,
                    footerText,
                )
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }
    }

    // Only appends. It does not touch any view.
    fun addRatingItem(item: IconTextRow?) {
        ratingItems.add(item)
    }
}
