/*
 * Holds the grouped-items row and exposes a view type constant for it. A click starts the flash
 * sales list activity from the adapter's activity, with no extras on the Intent.
 */
package app.zenmelix

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SeltaRiaBucketBinding
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity

class SeltaRiaViewHolder(val adapter: ZenmeLixItemListAdapter, val layoutInflater: LayoutInflater, val binding: SeltaRiaBucketBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    companion object {
        const val VIEW_TYPE = 0
    }

    /** The group's browse button opens the flash sales list. */
    override fun onClick(v: View) {
        adapter.activity.startActivity(Intent(adapter.activity, FlashSalesListActivity::class.java))
    }
}
