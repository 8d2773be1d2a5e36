package app.zenmelix

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SeltaRiaBucketBinding

class SeltaRiaViewHolder(val adapter: ZenmeLixItemListAdapter, val layoutInflater: LayoutInflater, val binding: SeltaRiaBucketBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * View type for the flash sales group row, distinct from other row types.
         */
        const val VIEW_TYPE = 0
    }
}
