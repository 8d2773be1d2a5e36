/*
 * Abstract RecyclerView holder base over one view; most row holders here extend it.
 */
package app.manufacturer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
