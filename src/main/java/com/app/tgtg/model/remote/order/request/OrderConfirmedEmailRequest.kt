/*
 * Serializes one nullable email field, keyed by its property name.
 */
package com.app.tgtg.model.remote.order.request

import kotlinx.serialization.Serializable

@Serializable
data class OrderConfirmedEmailRequest(
    var email: String?

)
