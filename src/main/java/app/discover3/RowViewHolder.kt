/*
 * Holds a DualTextBinding and its SeltaRiaAdapter owner, using the title view as the item view;
 * its view type is 0.
 */
package app.discover3

import androidx.recyclerview.widget.RecyclerView
import app.databinding.DualTextBinding

internal class RowViewHolder(val owner: SeltaRiaAdapter, val binding: DualTextBinding) : RecyclerView.ViewHolder(binding.titleView) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
