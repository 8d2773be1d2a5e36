/*
 * Abstract RecyclerView holder base over one view, adding no members.
 */
package app.manufacturer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
