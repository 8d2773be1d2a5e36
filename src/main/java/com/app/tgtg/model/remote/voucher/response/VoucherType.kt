/*
 * Defines five voucher kinds as plain enum constants carrying no extra data.
 */
package com.app.tgtg.model.remote.voucher.response

enum class VoucherType {
    EASY, REGULAR, LOYALTY, USER_REFERRAL, OTHER
}
