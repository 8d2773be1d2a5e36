package almeza

import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType

/** The order's type as the item type that purchase events report (flash sales count as bags). */
fun Order.orderTypeMappedToItemTypeForTracking(): ItemType = when (orderType) {
    OrderType.MAGICBAG, OrderType.FLASH_SALES -> ItemType.MAGIC_BAG
    OrderType.MANUFACTURER -> ItemType.MANUFACTURER
    OrderType.CHARITY -> ItemType.CHARITY
    OrderType.UNKNOWN -> ItemType.UNKNOWN
}
