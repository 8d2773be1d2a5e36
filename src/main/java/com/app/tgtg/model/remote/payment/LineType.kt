/*
 * Enumerates price line kinds: item, voucher, discount and UNKNOWN.
 */
package com.app.tgtg.model.remote.payment

import kotlinx.serialization.Serializable

@Serializable
enum class LineType {
    ITEM, VOUCHER, DISCOUNT, UNKNOWN,
}
