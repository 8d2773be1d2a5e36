/*
 * Makes a store info row clickable. Offline taps show a no-connection toast; otherwise the bound
 * StoreInformation goes to the adapter's itemClickListener.
 */
package app.discover3

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.main.nav.isNetworkConnected
import com.app.tgtg.R

internal class StoreInfoViewHolder(
        private val adapter: StoreInfoAdapter,
        val storeInfoView: StoreInfoView
) : RecyclerView.ViewHolder(storeInfoView), View.OnClickListener {


    init {
        storeInfoView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val it = storeInfoView

        if (!isNetworkConnected(it.context)) {
            Toast.makeText(it.context, it.context.getString(R.string.label_no_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }

        // A row tapped before any entry is bound sends nothing.
        if (it.item != null) {
            adapter.itemClickListener?.onClick(it.item!!)
        }
    }


}
