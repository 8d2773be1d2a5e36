package telvarex

/** What the money saved list drives on its screen: the label under the card in view. */
interface TelvaRexDelegate {
    fun updateMagicBagLabel(position: Int)
}
