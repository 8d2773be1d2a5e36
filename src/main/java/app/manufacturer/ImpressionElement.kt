package app.manufacturer

import android.view.View

/**
 * One card of the manufacturer feed seen on screen: the item it shows, its row (vertical) and its
 * place in the row (horizontal), and the card's view, which must still be shown to count.
 */
class ImpressionElement(
    val selection: ItemSelection,
    val rowIndex: Int,
    val view: View?,
    val position: Int,
) {
    /** The impression tracker's names for the same values. */
    val leanImpressionObject: ItemSelection get() = selection
    val horPos: Int get() = position
    val vertPos: Int get() = rowIndex
}
