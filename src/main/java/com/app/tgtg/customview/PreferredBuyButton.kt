/*
 * Inflates a fixed layout into this LinearLayout during construction and checks that four child
 * views in it are present before building a NotificationDialogBinding from them. If any lookup
 * comes back null, construction fails with a NullPointerException that names the missing view's
 * resource.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.timepicker.a_2
import app.databinding.NotificationDialogBinding

class PreferredBuyButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    init {
        // Inflate the layout and bind its required child views; fail on the first missing one
        val view = LayoutInflater.from(this.context).inflate(2131558833, this, false)
        addView(view)
        // id always holds the ID being looked up at the current step, so when a lookup fails it
        // names that first missing view in the error.
        var id = 2131361949
        var bound = false
        val container: ConstraintLayout? = a_2.r<ConstraintLayout>(view, 2131361949)
        if (container != null) {
            id = 2131363003
            val icon: ImageView? = a_2.r<ImageView>(view, 2131363003)
            if (icon != null) {
                id = 2131363293
                val label: TextView? = a_2.r<TextView>(view, 2131363293)
                if (label != null) {
                    // The inflated root is cast here and passed in two argument positions of the
                    // binding; the cast throws if the layout's root is not a ConstraintLayout.
                    val root = view as ConstraintLayout
                    id = 2131363645
                    val description: TextView? = a_2.r<TextView>(view, 2131363645)
                    if (description != null) {
                        NotificationDialogBinding(root, container, icon, label, root, description, 5)
                        bound = true
                    }
                }
            }
        }
        if (!bound) {
            // getResourceName turns the numeric ID into its readable resource name for the
            // exception message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
