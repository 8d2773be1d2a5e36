/*
 * Holds a CardDetailBinding whose root becomes the adapter's item view.
 */
package telvarex

import androidx.recyclerview.widget.RecyclerView

import databinding.CardDetailBinding

class TelvaRexViewHolder(val binding: CardDetailBinding) : RecyclerView.ViewHolder(binding.root)
