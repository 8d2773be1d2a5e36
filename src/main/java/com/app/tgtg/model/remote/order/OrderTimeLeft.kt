package com.app.tgtg.model.remote.order

import app.main.nav.DateFormatter

/** Milliseconds until the pickup window closes: 0 once it has, or when the order has no end time. */
val Order.timeLeftToCollect: Long
    get() = maxOf(0L, DateFormatter.parseMillis(pickupInterval?.intervalEnd) - System.currentTimeMillis())
