/*
 * Inflates the packaging-info layout and binds its info and packaging text views. It looks up two
 * further views only to require that they exist. Any absent view stops construction with an
 * exception naming its resource.
 */
package com.app.tgtg.activities.itemview.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.app.tgtg.R
import androidx.viewbinding.ViewBindings
import app.databinding.PackagingInfoModuleBinding
import moduleview.ModuleView as BannerType

class PackagingInfoModuleView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : BannerType(context, attrs) {
    var binding: PackagingInfoModuleBinding

    init {
        val root = LayoutInflater.from(this.context).inflate(R.layout.packaging_info_module, this, false)
        addView(root)
        // Look up every bound view in order; the first one missing from the layout is reported
        binding = run bind@{
            // Each failed lookup leaves the inner run with missingId still set to that view's ID.
            // The throw below reports it.
            var missingId = 2131362459
            run lookup@{
                val infoText = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                // The root cast happens only after the first view is found.
                val layout = root as RelativeLayout
                missingId = 2131363239
                val packagingText = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131363730
                ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@lookup
                missingId = 2131363999
                ViewBindings.findChildViewById(root, missingId) as View? ?: return@lookup
                // The root layout is passed in both the first and the third position.
                return@bind PackagingInfoModuleBinding(layout, infoText, layout, packagingText)
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }
    }
}
