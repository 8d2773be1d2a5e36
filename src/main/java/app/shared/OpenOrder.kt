package app.shared

import android.app.Activity
import app.di.Navigator
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.order.OrderType

/**
 * Opens the order screen of [orderId] for its [type] (Navigator.openOrderViewDefault); bit 2 of
 * [defaults] leaves [orderStateId] out.
 */
fun openOrder(activity: Activity, orderId: OrderId, orderStateId: String?, type: OrderType, defaults: Int) =
    Navigator.openOrderViewDefault(activity, orderId.value, if (defaults and 2 != 0) null else orderStateId, type, null)
