package app.charity.callbacks

import app.order.actions.OrderActionListener

/** The order's redeem listener, under the name the charity order's click handling casts it to. */
typealias CharityOrderActionHandler = OrderActionListener
