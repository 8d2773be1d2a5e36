/*
 * Enumerates the states a cancel-order request can report, serialized by constant name.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class CancelOrderState {
    IDLE, PENDING, SUCCESS, ALREADY_CANCELLED, CANCEL_DEADLINE_EXCEEDED, UNKNOWN,
}
