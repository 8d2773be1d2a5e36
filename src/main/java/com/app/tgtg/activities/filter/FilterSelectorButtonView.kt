/*
 * Builds a selectable filter button from a layout holding an icon and a label, filled from XML
 * attributes when the view is constructed. The init block inflates the layout, finds both
 * children, wraps them in the binding and then applies the icon and label attributes. updateColors
 * later switches the text colour, icon tint, background tint and elevation between two states.
 */
package com.app.tgtg.activities.filter

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.app.tgtg.R
import com.google.android.material.timepicker.a_2
import databinding.FilterSelectorButtonBinding

class FilterSelectorButtonView(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet, 0) {
    var binding: FilterSelectorButtonBinding

    init {
        // The layout is inflated without attaching it, so the returned view is the layout's own
        // root, which is then added as this view's only child.
        val root = LayoutInflater.from(context).inflate(R.layout.filter_selector_button, this, false)
        addView(root)

        // The root layout doubles as the container; a missing child view fails with its resource name
        val container = root as LinearLayout
        val icon = a_2.r(root, R.id.icon) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.icon)
            )
        val label = a_2.r(root, R.id.label) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.label)
            )
        binding = FilterSelectorButtonBinding(container, container, icon, label)

        attributeSet?.let {
            val typeArray = context.obtainStyledAttributes(
                it,
                R.styleable.FilterSelectorButtonView,
                0,
                0
            )

            binding.apply {
                // -1 is the fallback when the attribute is absent, so a button declared without an
                // icon hides the icon and shows only the label.
                val id = typeArray.getResourceId(R.styleable.FilterSelectorButtonView_icon, -1)
                if (id == -1) {
                    icon.visibility = View.GONE
                } else {
                    icon.setImageResource(id)
                }
                // getString returns null when the attribute is absent, which leaves the label with
                // no text.
                label.text = typeArray.getString(R.styleable.FilterSelectorButtonView_label)
            }

            // The array is recycled only after both attributes have been read, and it must not be
            // used afterwards.
            typeArray.recycle()
        }
    }

    /**
     * With backup true, the text and icon use on_selected_color over a primary_text_color
     * background with elevation 0. With false, the two colours swap and the elevation is 10.
     */
    fun updateColors(backup: Boolean) {
        val textColor =
            ContextCompat.getColor(context, if (backup) R.color.on_selected_color else R.color.primary_text_color)
        val tintColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, if (backup) R.color.on_selected_color else R.color.primary_text_color))
        val bgColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, if (!backup) R.color.on_selected_color else R.color.primary_text_color))
        binding.apply {
            label.setTextColor(textColor)
            a_2.c0(icon, tintColor)
            ViewCompat.setBackgroundTintList(container, bgColor)
            ViewCompat.setElevation(container, if (backup) 0.toFloat() else 10.toFloat())
        }
    }

}
