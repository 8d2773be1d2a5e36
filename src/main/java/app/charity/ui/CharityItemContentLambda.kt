/*
 * Defers drawing one charity item to a later composition call. The stored type chooses
 * CharityItemRow for 0 or CharityItemAddress otherwise, and each gets the captured modifier, item,
 * click callback and flags.
 */
package app.charity.ui

import androidx.compose.runtime.Composer
import T.Composables.updateChangedFlags
import androidx.compose.ui.Modifier
import com.app.tgtg.model.remote.item.response.CharityItem

class CharityItemContentLambda : (Composer?, Int) -> Unit {
    private val _type: Int
    private val _modifier: Modifier
    private val _item: CharityItem
    private val _onClick: (Any?) -> Unit
    private val _changed: Int
    private val _default: Int

    override fun invoke(composer: Composer?, changed: Int) {
        // Uses the captured flags with the lowest bit forced on and ignores the changed value
        // passed to invoke.
        val changed2 = updateChangedFlags(_changed or 1)
        when (_type) {
            0 -> CharityItemRow(_modifier, _item, _onClick, composer, changed2, _default)
            else -> CharityItemAddress(_modifier, _item, _onClick, composer, changed2, _default)
        }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(modifier: Modifier, item: CharityItem, onClick: (Nothing) -> Unit, changed: Int, default: Int, type: Int) {
        this._type = type
        this._modifier = modifier
        this._item = item
        this._onClick = onClick as (Any?) -> Unit
        this._changed = changed
        this._default = default
    }
}
