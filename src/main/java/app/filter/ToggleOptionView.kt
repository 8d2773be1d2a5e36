/*
 * Builds one selectable row by inflating a layout into this LinearLayout, gathering its radio
 * button, image and label into a PickerRowBinding, hiding the image and setting the label from a
 * resource. applyState sets the checked look by picking the text appearance and tint color, and
 * init calls it last so the first look matches the constructor argument.
 */
package app.filter

import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util2.AppUtils
import com.google.android.material.timepicker.a_2
import colors.ColorResolver
import app.databinding.PickerRowBinding

class ToggleOptionView(
    context: ContextWrapper,
    labelRes: Int,
    checked: Boolean,
) : LinearLayout(context, null, 0) {

    val binding: PickerRowBinding

    init {
        // With attachToRoot false, the inflated root is returned and added by hand, so view is
        // that root, which is later cast to ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(2131558631, this, false)
        addView(view)
        // Each required child must exist; otherwise fail with the missing child's resource name
        val radioButton = a_2.r(view, 2131362142) as RadioButton?
            ?: throw missingViewError(view, 2131362142)
        val image = a_2.r(view, 2131362731) as ImageView?
            ?: throw missingViewError(view, 2131362731)
        val label = a_2.r(view, 2131363730) as TextView?
            ?: throw missingViewError(view, 2131363730)
        binding = PickerRowBinding(view as ConstraintLayout, radioButton, image, label, 4)
        image.visibility = View.GONE
        label.text = resources.getText(labelRes)
        applyState(checked)
    }

    fun applyState(checked: Boolean) {
        (binding.button as RadioButton).isChecked = checked
        AppUtils.setTextAppearanceCompat(
            binding.label as TextView,
            if (checked) {
                2132083140
            } else {
                2132083145
            }
        )

        // One color, chosen from two resources by checked, feeds both the radio button tint and
        // the call below.
        val accentColor = ColorResolver.resolveColor(
            context,
            if (checked) 2131100542 else 2131100522
        )
        (binding.button as RadioButton).buttonTintList = ColorStateList.valueOf(accentColor)
        a_2.c0(binding.rootLayout as ImageView, ColorStateList.valueOf(accentColor))
    }

    /**
     * The message holds the id's full resource name, and getResourceName throws its own exception
     * if the id is unknown.
     */
    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
