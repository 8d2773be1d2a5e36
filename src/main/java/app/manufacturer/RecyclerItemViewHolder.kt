/*
 * Row holder keeping an ItemSimpleBinding, an ItemChangedCallback and a settable RecyclerView
 * reference that stays null until assigned.
 */
package app.manufacturer

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSimpleBinding

class RecyclerItemViewHolder(
    val binding: ItemSimpleBinding,
    val itemChangedCallback: ItemChangedCallback
) : ItemViewHolder(binding.root) {
    var recyclerView: RecyclerView? = null
}
