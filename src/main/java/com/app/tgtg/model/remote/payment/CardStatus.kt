/*
 * Lists the two card states, active and expired, with nothing else attached.
 */
package com.app.tgtg.model.remote.payment

enum class CardStatus {
    ACTIVE,
    EXPIRED
}
