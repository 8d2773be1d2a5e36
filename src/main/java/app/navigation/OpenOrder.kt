package app.navigation

import android.app.Activity
import app.di.Navigator
import com.app.tgtg.model.remote.order.Order

/** Opens the order screen of a history order (MonthlyOrdersComposable's cards); every [kind] opens it the same way. */
fun openOrder(activity: Activity, order: Order, kind: Int) =
    Navigator.openOrderViewDefault(activity, order.orderId, null, order.orderType, null)
