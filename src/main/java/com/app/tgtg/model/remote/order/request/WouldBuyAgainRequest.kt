/*
 * Carries one required yes/no answer, serialized under would_buy_again and parcelable so it can
 * pass between Android components.
 */
package com.app.tgtg.model.remote.order.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WouldBuyAgainRequest(
    @SerialName("would_buy_again")
    var wouldBuyAgain: Boolean
) : Parcelable
