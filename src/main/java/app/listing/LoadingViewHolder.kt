package app.listing

import app.databinding.LoadItemBinding

/**
 * Holder for the loading row, which has view type 0 and no bind step.
 */
class LoadingViewHolder(loadItemBinding: LoadItemBinding) : ListViewHolder(loadItemBinding.root)
