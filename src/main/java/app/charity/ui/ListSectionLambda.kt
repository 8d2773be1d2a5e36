/*
 * Defers rendering of a list-based section: type 0 draws PartnersSection, 1 draws showTags, and
 * any other value draws showTagChips, all with the same captured list.
 */
package app.charity.ui

import androidx.compose.runtime.Composer
import T.Composables.updateChangedFlags

class ListSectionLambda : (Composer?, Int) -> Unit {
    private val _type: Int
    private val _lambda: List<Nothing>
    private val _changed: Int

    override fun invoke(composer: Composer?, changed: Int) {
        // The invoke argument is ignored; only the captured flags, with the lowest bit set, are
        // passed on.
        val changed2 = updateChangedFlags(_changed or 1)
        when (_type) {
            0 -> PartnersSection(_lambda, composer, changed2)
            1 -> showTags(_lambda, composer, changed2)
            else -> showTagChips(_lambda, composer, changed2)
        }
    }

    @Suppress("UNCHECKED_CAST")
    constructor(changed: Int, type: Int, lambda: List<*>) {
        this._type = type
        this._lambda = lambda as List<Nothing>
        this._changed = changed
    }
}
