/*
 * Wraps one Authorization under the key authorization; serializing and parceling this class
 * require Authorization itself to be serializable and Parcelable.
 */
package com.app.tgtg.model.remote.order.request

import android.os.Parcelable
import com.app.tgtg.model.remote.order.Authorization
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreatePaymentRequest(
        @SerialName("authorization")
        var authorization : Authorization
) : Parcelable
