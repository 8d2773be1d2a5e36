package app.listing

import androidx.databinding.ViewDataBinding

/**
 * The adapter binds rows of viewTypeExtra1 through this class.
 */
abstract class ExtraItemViewHolder(itemBinding: ViewDataBinding, adapterCallback: AdapterCallback) :
    ListViewHolder(itemBinding.root) {
    abstract fun bind(entry: ItemHolder?)
}
