/*
 * Holds a list of authorizations; it is serializable for encoding, and Parcelable through
 * Parcelize so it can pass between Android components.
 */
package com.app.tgtg.model.remote.order.request

import android.os.Parcelable
import com.app.tgtg.model.remote.order.Authorization
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreateMultiPaymentRequest(
    val authorizations: List<Authorization>
) : Parcelable
