/*
 * Backs a dietary preference picker built on the second-level list row layout. Each row shows the
 * preference's string resource text and is highlighted when it equals selectedDietary. Tapping a
 * row stores that preference, refreshes all rows so only the new choice is highlighted, and hands
 * the preference itself to the supplied handler.
 */
package app.account.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.databinding.ListItemBinding
import app.ui.ViewClickListener
import app.ui.util2.setTextAppearanceCompat
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.DietaryPreferences

class DietaryAdapter(
        context: Context,
        private val dietaries: Array<DietaryPreferences>,
        var selectedDietary: DietaryPreferences?,
        saveIconVisibility: EditDataEventHandler) : ArrayAdapter<DietaryPreferences>(context, 0, dietaries) {
    private val iconVisibilityCallback: Function1<Any?, Unit> = saveIconVisibility

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val binding: ListItemBinding
        // A new row is inflated only when there is no recycled view to rebind.
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = ListItemBinding.bindSecondLevel(inflater.inflate(R.layout.list_item_secondlevel, parent, false))
            view = binding.root
        } else {
            binding = ListItemBinding.bindSecondLevel(view)
        }
        val dietary = dietaries[position]
        // The listener captures the preference for this position at bind time. Each getView sets a
        // fresh listener, so a recycled row always acts for its current position.
        val clickListener = ViewClickListener {
            // Marks the tapped preference as selected and reports it to the save icon callback
            selectedDietary = dietary
            notifyDataSetChanged()
            iconVisibilityCallback.invoke(dietary)
        }

        view.setOnClickListener(clickListener)

        // Each preference's res is resolved as a string resource id to supply its label.
        val string = context.getString(dietary.res)

        binding.title.text = string
        // The comparison uses ==, so a null selectedDietary highlights no row.
        binding.title.setTextAppearanceCompat(if (dietary == selectedDietary) R.style.OrdersTitleText else R.style.TextField_EditText)

        return view
    }
}
