/*
 * Turns a one-argument callback into a no-argument click handler for one charity item; type 0
 * passes the item's id object, and any other type passes its raw value.
 */
package app.charity.ui

import com.app.tgtg.model.remote.item.response.CharityItem

class CharityItemClickLambda : () -> Unit {
    private val _type: Int
    private val _callback: (Any?) -> Unit
    private val _item: CharityItem

    override fun invoke() {
        when (_type) {
            0 -> {
                val callingUserId = _item.information.itemId
                _callback.invoke(callingUserId)
            }
            // Hands over the raw id value instead of the ItemId wrapper
            else -> _callback.invoke(_item.information.itemId.value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(callback: (Nothing) -> Unit, item: CharityItem, type: Int) {
        this._type = type
        // Unchecked cast: a mismatched callback fails only when it is invoked.
        this._callback = callback as (Any?) -> Unit
        this._item = item
    }
}
