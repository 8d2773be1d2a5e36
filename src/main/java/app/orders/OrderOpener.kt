package app.orders

import android.app.Activity

/** A screen part that opens orders: [host] is the activity the order screen starts from (ScreenLambda kind 20). */
interface OrderOpener {
    val host: Activity
}
