/*
 * Decodes a redeem reply; state stays null when the field is absent.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
data class RedeemResponse(
    val state: RedeemState? = null
)
