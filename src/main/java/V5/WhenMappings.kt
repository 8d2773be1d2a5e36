package V5

import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.order.OrderState

/**
 * The order card's switch tables (ordinal to case), as the compiled `when` reads them: delivery
 * methods 1 home, 2 delivery, 3 parcel delivery (the rest 0); order states 4 delivered (redeemed),
 * 5 cancelled, 6 refunded (the rest 0).
 */
object DeliveryMethodWhenMappings {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = IntArray(DeliveryMethod.entries.size).also {
        it[DeliveryMethod.HOME.ordinal] = 1
        it[DeliveryMethod.DELIVERY.ordinal] = 2
        it[DeliveryMethod.PARCEL_DELIVERY.ordinal] = 3
    }
}

object OrderStateWhenMappings {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = IntArray(OrderState.entries.size).also {
        it[OrderState.REDEEMED.ordinal] = 4
        it[OrderState.CANCELLED.ordinal] = 5
        it[OrderState.REFUNDED.ordinal] = 6
    }
}
