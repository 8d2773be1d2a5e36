/*
 * Backs a country picker list. Each row shows a country's display name and is styled as
 * highlighted when its iso matches selectedIso. Tapping a row stores that iso in selectedIso,
 * refreshes every row so the highlight moves, and passes the iso to the handler given as
 * saveIconVisibility.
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
import com.app.tgtg.model.remote.Country

class CountryAdapter(context: Context, val countries: java.util.ArrayList<Country>, var selectedIso: String?,
                     saveIconVisibility: EditDataEventHandler) : ArrayAdapter<Country>(context, 0, countries) {
    /**
     * The handler is held as a plain one-argument function, and each tap passes it the tapped
     * country's iso.
     */
    val onCountrySelected: Function1<Any?, Unit> = saveIconVisibility

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ListItemBinding
        var view = convertView
        // A new row is inflated only when there is no recycled view; a recycled view is rebound so
        // its title is reused.
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = ListItemBinding.bind(inflater.inflate(R.layout.list_item, parent, false))
            view = binding.root
        } else {
            binding = ListItemBinding.bind(view)
        }

        val country = countries[position]

        val clickListener = ViewClickListener {
            // Marks the tapped country as selected and reports its iso to the save icon callback
            val selected = countries[position]
            selectedIso = selected.iso
            // Every row is refreshed, not just this one, because the previously selected row must
            // also lose its highlight.
            notifyDataSetChanged()
            onCountrySelected.invoke(selected.iso)
        }

        view.setOnClickListener(clickListener)

        val text = country.displayName

        binding.title.text = text
        // Selection is compared by iso, so any entries sharing an iso would all show as selected.
        binding.title.setTextAppearanceCompat(if (country.iso == selectedIso) R.style.OrdersTitleText else R.style.TextField_EditText)

        return view
    }
}
