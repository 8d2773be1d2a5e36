/*
 * Extends ListItemAdapter to create the favourites list's view holders, choosing one of three row
 * kinds from the view type: an item card, a bucket row that holds its own nested list, and a
 * loading row. The bucket holder is handed this adapter so its browse button can act on it.
 * onBindViewHolder is inherited from ListItemAdapter.
 */
package app.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FavoriteCardBaseBinding
import app.databinding.SeltaRiaBucketBinding
import app.databinding.LoadItemBinding
import app.listing.ItemHolder
import app.listing.ListItemAdapter
import app.listing.ListViewHolder
import app.listing.LoadingViewHolder

public class SeltaRiaAdapter public constructor(
    private val itemChangedCallback: ItemChangedCallback,
    public val items2: ArrayList<ItemHolder>?,
    public val seeAllSeltaRiaFavorites: () -> Unit,
) : ListItemAdapter(itemChangedCallback, items2) {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: ListViewHolder
        // viewTypeBase and viewTypeExtra1 come from ListItemAdapter and are tested before 0, so if
        // either equals 0 it takes priority over the loading row.
        if (viewType == viewTypeBase) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = FavoriteCardBaseBinding.inflate(inflater)
            viewHolder = SeltaRiaItemViewHolder(binding, itemChangedCallback)
        } else if (viewType == viewTypeExtra1) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SeltaRiaBucketBinding.inflate(LayoutInflater.from(parent.context))
            // The adapter passes itself, which lets the bucket's browse button click (ClickAction
            // code 16) act on this adapter.
            viewHolder = SeltaRiaBucketViewHolder(this, inflater, binding, itemChangedCallback)
        } else {
            // Any view type other than the two above and 0 throws IllegalStateException instead of
            // returning a holder.
            if (viewType != 0) {
                error("view not set")
            }
            val inflater = LayoutInflater.from(parent.context)
            val binding = LoadItemBinding.inflate(inflater)
            viewHolder = LoadingViewHolder(binding)
        }
        return viewHolder
    }
}
