/*
 * Inflates the sold_out_state layout, adds it as a child of this module view, and builds a
 * SoldOutStateBinding from the views inside it. If a required child is absent, construction throws
 * a NullPointerException naming that resource, so binding is always set once the constructor
 * returns. onFavoriteClick starts null and holds a per-item callback that callers assign.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SoldOutStateBinding
import com.app.tgtg.R
import com.app.tgtg.customview.FavoriteIconView
import com.app.tgtg.model.remote.item.response.BasicItem
import com.google.android.material.timepicker.a_2
import moduleview.ModuleView

class SoldOutStateModuleView(context: Context, attributeSet: AttributeSet?) :
    ModuleView(context, attributeSet) {
    /**
     * Receives the item a favorite action applies to; stays null until a caller assigns it.
     */
    var onFavoriteClick: ((item: BasicItem) -> Unit)? = null
    var binding: SoldOutStateBinding

    init {
        // Passing false for attachToRoot returns the layout's own root, which the binding later
        // casts to RelativeLayout; addView then attaches it by hand.
        val view = LayoutInflater.from(this.context).inflate(R.layout.sold_out_state, this, false)
        addView(view)
        // Every listed child view is required; the first one missing is reported by name
        binding = run {
            // missingId is moved forward before each lookup, so after the first failed check it
            // still holds the ID that was not found.
            var missingId = 2131362158
            val layout = a_2.r(view, 2131362158) as ConstraintLayout?
            if (layout != null) {
                missingId = 2131362728
                val favoriteIcon = a_2.r(view, 2131362728) as FavoriteIconView?
                if (favoriteIcon != null) {
                    missingId = 2131363172
                    val title = a_2.r(view, 2131363172) as TextView?
                    if (title != null) {
                        // The root view is given twice to the binding constructor, as its first
                        // and last argument.
                        val root = view as RelativeLayout
                        missingId = 2131363520
                        // This view and the two checked below must exist, but they are not kept in
                        // the binding.
                        if (a_2.r(view, 2131363520) as TextView? != null) {
                            missingId = 2131363999
                            if (a_2.r(view, 2131363999) != null) {
                                missingId = 2131364000
                                if (a_2.r(view, 2131364000) != null) {
                                    return@run SoldOutStateBinding(root, layout, favoriteIcon, title, root)
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric ID into its full resource name for the error
            // message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
