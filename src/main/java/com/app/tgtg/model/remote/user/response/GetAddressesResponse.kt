/*
 * Carries UserAddress entries together with AddressFieldSpec entries from
 * address_field_requirements. Both lists are nullable and stay null, not empty, when their keys
 * are missing.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import com.app.tgtg.customview.xmlcheckoutaddressfragment.AddressFieldSpec
import com.app.tgtg.model.remote.user.requests.UserAddress
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GetAddressesResponse(
    val addresses: List<UserAddress>? = null,
    @SerialName("address_field_requirements") val addressFieldRequirements: List<AddressFieldSpec>? = null,
) : Parcelable
