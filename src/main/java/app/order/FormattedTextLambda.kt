/*
 * Composable lambda that, when invoked, forwards its stored resource id, start index, count and a
 * fresh copy of the argument array to PickupInfoRow.
 */
package app.order

import T.Composer
import T.Composables.updateChangedFlags
import app.ui4.ItemScreenHelpers

// Renders PickupInfoRow with a copy of the formatting arguments.
class FormattedTextLambda (
    private val resId: Int,
    private val startIndex: Int,
    private val count: Int,
    private val formattingArgs: Array<Any>,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val os = formattingArgs.copyOf()
        // The incoming changed value is ignored; only the captured changedFlags, with bit 1 forced
        // on, go through updateChangedFlags.
        ItemScreenHelpers.PickupInfoRow(resId, startIndex, count, os, composer, updateChangedFlags(changedFlags or 1))
    }
}
