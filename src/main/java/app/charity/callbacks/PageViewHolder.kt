/*
 * Holds a page view as the item view and keeps it typed for binding.
 */
package app.charity.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.charity.orderview.BaseOrderView

internal class PageViewHolder(val baseView: BaseOrderView) : RecyclerView.ViewHolder(baseView)
