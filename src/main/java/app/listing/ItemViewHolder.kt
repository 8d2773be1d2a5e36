/*
 * Abstract holder for base rows, built on a data binding's root; subclasses bind an entry.
 */
package app.listing

import androidx.databinding.ViewDataBinding

abstract class ItemViewHolder(
    itemBinding: ViewDataBinding,
    adapterCallback: AdapterCallback
) : ListViewHolder(itemBinding.root) {
    abstract fun bind(entry: ItemHolder?)
}
