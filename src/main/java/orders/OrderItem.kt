/*
 * Inflates an order row into this FrameLayout and fills its views from one Order on each bind
 * call.
 */
package orders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.OrderRowBinding
import app.main.nav.DateFormatter
import app.main.nav.loadImageDefault
import com.app.tgtg.model.remote.order.Order

/** One order of the order history: logo, store, item, when it was bought and its state. */
class OrderItem(context: Context) : FrameLayout(context) {
    val binding: OrderRowBinding = OrderRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(order: Order) {
        // Uses the item's logo when it has one, else the store's; the URL passed on is null when
        // neither is set.
        loadImageDefault(order.itemLogo?.currentUrl ?: order.storeLogo?.currentUrl, binding.logoView)
        binding.storeView.text = order.storeNameAndBranch ?: order.storeName
        binding.itemView.text = order.itemName
        binding.timeView.text = DateFormatter.formatDate(context, order.timeOfPurchase)
        // Turns the state's enum name into display text, so a name such as AB_CD becomes "Ab cd".
        binding.stateView.text = order.state.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
    }
}
