package com.app.tgtg.model.remote.user.response

/** The startup response's orders: the order list result ("orders"). */
typealias ListOrders = com.app.tgtg.model.remote.order.OrderListResult
