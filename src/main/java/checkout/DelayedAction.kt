package checkout

import com.app.tgtg.model.remote.item.response.BasicItem

/** A screen that opens an item's checkout sheet, as a plain or an Adyen checkout, and hears item actions. */
interface DelayedAction {
    fun showCheckout(item: BasicItem, source: String?)

    fun showAdyenCheckout(item: BasicItem, source: String?)

    fun onItemAction(item: BasicItem, source: String?, animated: Boolean)
}
