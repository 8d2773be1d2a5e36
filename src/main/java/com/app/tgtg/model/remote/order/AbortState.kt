/*
 * Outcome of an attempt to abort an order, including the cases where it was already aborted or is
 * already paid.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class AbortState {
    SUCCESS, ALREADY_ABORTED, CANNOT_ABORT_PAID_ORDER, UNKNOWN,
}
