package app.manufacturer

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSimpleBinding

class RecyclerItemViewHolder(
    val binding: ItemSimpleBinding,
    val itemChangedCallback: ItemChangedCallback
) : ItemViewHolder(binding.root) {
    /**
     * Parcelable state kept on the holder; null until something assigns it.
     */
    var savedState: Parcelable? = null
    var recyclerView: RecyclerView? = null
}
