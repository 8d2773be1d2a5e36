/*
 * Adapts a two-argument order click callback to a one-argument Boolean callback by fixing the
 * order it reports.
 */
package app.order.ui

import com.app.tgtg.model.remote.order.Order
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class OrderClickHandler(
	val onClickOrder: Function2<Order, Boolean, Unit>,
	val order: Order,
	val variant: Int,
) : Function1<Boolean, Unit> {
	override fun invoke(value: Boolean) = this.onClickOrder.invoke(order, value)
}
