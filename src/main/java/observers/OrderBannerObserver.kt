package observers

import actions.OrderCallback
import app.obnedor.mainpopup.ActiveOrderBannerPopup
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.order.Order
import kotlin.jvm.internal.Ref

/**
 * Keeps the order banner in step with the refreshed orders: the banner is bound again to the new
 * list (with the first banner's start delay), and hidden once no order is left. A click still
 * opens the order the banner was first shown for.
 */
class OrderBannerObserver(
    @JvmField val activity: MainActivity,
    @JvmField val popup: ActiveOrderBannerPopup,
    @JvmField val startDelay: Ref.IntRef,
    @JvmField val order: Order,
    @JvmField val kind: Int
) : (List<Order>) -> Unit {

    override fun invoke(orders: List<Order>) {
        if (orders.isEmpty()) {
            activity.hideOverlay()
            return
        }
        val binding = activity.mainViewBinding ?: return
        popup.bind(binding, activity.viewModel.bannerConfig(), startDelay.element, OrderCallback(kind, activity, order), orders)
    }
}
