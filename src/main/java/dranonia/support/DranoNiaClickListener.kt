/*
 * Handles a click one of two ways chosen by mode: mode 0 hands it to the activity's back-press
 * dispatcher, and any other mode inflates a layout, finds four child views in it, and shows them
 * in a new full-width Dialog built fresh on each click.
 */
package dranonia.support

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ItemViewBinding
import com.app.tgtg.activities.tabprofile.impact.dranonia.DranoNiaActivity

class DranoNiaClickListener(
    val activity: DranoNiaActivity,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()

            else -> {
                val dialog = Dialog(activity)
                // Inflated with no parent, so the layout is attached only when the dialog takes it
                // as its content view further down.
                val root = activity.layoutInflater.inflate(2131558497, null, false)

                // Binds the dialog's views one by one and fails on the first one that is missing
                var missingId = 2131362844
                val icon = com.google.android.material.timepicker.a_2.r(root, 2131362844) as ImageView?
                if (icon != null) {
                    // Advanced before each lookup so that, if this one fails, the thrown message
                    // names this view rather than the previous one.
                    missingId = 2131362848
                    val okButton = com.google.android.material.timepicker.a_2.r(root, 2131362848) as ImageView?
                    if (okButton != null) {
                        missingId = 2131363828
                        val title = com.google.android.material.timepicker.a_2.r(root, 2131363828) as TextView?
                        if (title != null) {
                            missingId = 2131363956
                            val message = com.google.android.material.timepicker.a_2.r(root, 2131363956) as TextView?
                            if (message != null) {
                                // The root must be a FrameLayout; any other root type throws
                                // ClassCastException here.
                                val layout = root as FrameLayout
                                ItemViewBinding(layout, icon, okButton, title, message, 0)

                                okButton.setOnClickListener(com.adyen.checkout.ui.core.ClickDispatchListener(dialog, 23))
                                dialog.setContentView(layout)

                                // Window size and background are set after setContentView and
                                // before show; ColorDrawable(0) is fully transparent, so it
                                // replaces the default dialog background.
                                dialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
                                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                                dialog.show()
                                return
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(missingId),
                )
            }
        }
    }
}
