/*
 * Holds a RootSwitchBinding, using its container, cast to LinearLayout, as the item view.
 */
package app.discover3

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RootSwitchBinding

class LinearViewHolder(val binding: RootSwitchBinding) : RecyclerView.ViewHolder(binding.container as LinearLayout)
