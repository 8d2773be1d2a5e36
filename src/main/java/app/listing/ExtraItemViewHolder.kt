/*
 * Abstract row holder built on a view binding's root; subclasses bind one entry, which may be
 * null.
 */
package app.listing

import androidx.viewbinding.ViewBinding

abstract class ExtraItemViewHolder(itemBinding: ViewBinding, adapterCallback: AdapterCallback) :
    ListViewHolder(itemBinding.root) {
    abstract fun bind(entry: ItemHolder?)
}
