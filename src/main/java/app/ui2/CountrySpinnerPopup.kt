/*
 * Shows a white drop-down popup, anchored below a view, that lists each country's display name.
 * Item clicks are handed to e_2, built with this popup and 2.
 */
package app.ui2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import com.adyen.checkout.card.internal.ui.view.e_2
import com.app.tgtg.R
import com.app.tgtg.model.remote.Country
import selection.CountryPickerHandler

class CountrySpinnerPopup(
    context: Context,
    val countries: ArrayList<Country>,
    listener: CountryPickerHandler
) : PopupWindow(context) {

    val listener: CountrySelectionListener = listener

    init {
        // Inflated without a parent because the popup window, not a view tree, hosts the content.
        val view = LayoutInflater.from(context).inflate(R.layout.popup_window_item_list_dropdown_menu, null)
        contentView = view

        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        elevation = 20f
        // Focusable so the popup takes key input while open, which lets the back key close it.
        isFocusable = true

        // The names keep the order of countries, so a clicked list position indexes the same
        // Country in countries.
        val stringList = countries.map { it.displayName }
        val adapter = ArrayAdapter(context,
            R.layout.simple_list_item_white, stringList)

        val listView = view.findViewById<ListView>(R.id.listview)
        listView.adapter = adapter
        listView.onItemClickListener = e_2(this, 2)
    }

    /** Shows the list below [anchor]. */
    fun showPopupWindow(anchor: View) = showAsDropDown(anchor)

    companion object {
        const val defaultValue = 0
    }
}
