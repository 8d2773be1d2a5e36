package app.nps.rating

/**
 * What an NPS row reports to its screen: the row's step or rating changed, or the row is done at
 * a position (closed, or its thank-you note shown), which is where the screen drops it.
 */
interface ItemListener {
    fun onItemSelected(item: NpsItem, position: Int)

    fun onPositionSelected(position: Int)

    fun onCloseClicked(position: Int) = onPositionSelected(position)

    fun onDonationComplete(position: Int) = onPositionSelected(position)
}
