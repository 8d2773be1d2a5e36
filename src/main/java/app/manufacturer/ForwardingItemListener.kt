/*
 * Passes each selection event unchanged to an optional ItemListener; with a null delegate, every
 * call does nothing.
 */
package app.manufacturer

import app.nps.rating.ItemListener
import app.nps.rating.NpsItem

class ForwardingItemListener( private val delegate: ItemListener?,
) : ItemListener {

     override fun onPositionSelected(position: Int) {
         delegate?.onPositionSelected(position)
    }

     override fun onItemSelected(item: NpsItem, position: Int) {
         delegate?.onItemSelected(item, position)
    }
}
