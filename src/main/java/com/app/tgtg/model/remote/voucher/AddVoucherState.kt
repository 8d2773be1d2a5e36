/*
 * Results of adding a voucher, read from JSON by constant name.
 */
package com.app.tgtg.model.remote.voucher

import kotlinx.serialization.Serializable

@Serializable
enum class AddVoucherState {
    OK, NOT_FOUND, ALREADY_ADDED, UNKNOWN,
}
