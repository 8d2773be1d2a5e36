/*
 * Builds a row that inflates its own layout as a child and binds four views by ID. It throws a
 * NullPointerException naming the first ID it cannot find. It then fills the row from the icon,
 * title, description and badgeIndex fields. The one-argument constructor does no inflation, so
 * those fields must be set before initViews is called.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.timepicker.a_2
import colors.ColorResolver
import app.databinding.IconTextRowBinding

class IconTextRow : LinearLayout {
    var icon: Int? = null
    var title: String? = null
    var description: String? = null
    var badgeIndex: Int? = null
    /**
     * This is assigned only after every view lookup in initViews succeeds, so reading it earlier
     * throws.
     */
    lateinit var binding: IconTextRowBinding

    /**
     * This constructor leaves the row empty until initViews is called.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context, icon: Int, title: String, badgeIndex: Int?) : super(context) {
        this.icon = icon
        this.title = title
        this.badgeIndex = badgeIndex
        // description is still null at this point, so the description view keeps its layout
        // visibility.
        initViews()
    }

    fun initViews() {
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot false and then calling addView makes the layout's root a
        // single child of this row.
        val view = inflater.inflate(2131558656, this, false)
        addView(view)
        // Holds the ID being looked up, so that the exception names the first view that is
        // missing.
        var missingId = 2131362833
        val iconView = a_2.r(view, missingId) as ImageView?
        if (iconView != null) {
            missingId = 2131362961
            if ((a_2.r(view, missingId) as LinearLayout?) != null) {
                missingId = 2131363805
                val descriptionView = a_2.r(view, missingId) as TextView?
                if (descriptionView != null) {
                    missingId = 2131363806
                    val titleView = a_2.r(view, missingId) as TextView?
                    if (titleView != null) {
                        this.binding = IconTextRowBinding(view as LinearLayout, iconView, descriptionView, titleView)
                        val binding = this.binding
                        val icon = icon
                        // A null icon or description leaves its view at the visibility the layout
                        // gives it.
                        if (icon != null) {
                            binding.iconView.setImageResource(icon)
                            binding.iconView.visibility = VISIBLE
                        }
                        binding.titleView.text = title
                        val description = description
                        if (description != null) {
                            binding.descriptionView.text = description
                            binding.descriptionView.visibility = VISIBLE
                        }
                        val badgeIndex = badgeIndex
                        // Only index 0 changes the title colour; null or any other index, such as
                        // 1, keeps the default.
                        if (badgeIndex != null && badgeIndex == 0) {
                            val indexColor = ColorResolver.resolve(context, 2131100542)
                            binding.titleView.setTextColor(indexColor)
                        }
                        return
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
