package app.listing

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of every row holder that ListItemAdapter creates, the loading row included. */
abstract class ListViewHolder(view: View) : RecyclerView.ViewHolder(view)
