package app.listing

import androidx.recyclerview.widget.RecyclerView

/** The row holder of the list adapters (ListItemAdapter and the lists built on it). */
typealias ListViewHolder = RecyclerView.ViewHolder
