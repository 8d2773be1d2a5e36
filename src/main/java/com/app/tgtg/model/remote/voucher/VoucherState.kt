/*
 * States a voucher reports, decoded from JSON strings equal to the constant names.
 */
package com.app.tgtg.model.remote.voucher

import kotlinx.serialization.Serializable

@Serializable
enum class VoucherState {
    ACTIVE, PENDING, UNKNOWN,
}
