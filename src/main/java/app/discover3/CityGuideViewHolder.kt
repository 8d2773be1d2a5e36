/*
 * Holds a PickerRowBinding and its adapter, using the binding's rootGroup, cast to CardView, as
 * the item view.
 */
package app.discover3

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PickerRowBinding

class CityGuideViewHolder(val adapter: CityGuideAdapter, val binding: PickerRowBinding) : RecyclerView.ViewHolder(binding.rootGroup as CardView)
