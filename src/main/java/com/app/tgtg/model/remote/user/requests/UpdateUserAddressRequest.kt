/*
 * Request body that serializes a user's address, which may be null, under the JSON key
 * mobile_user_address.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserAddressRequest(
    @SerialName("mobile_user_address")
    val mobileUserAddress: UserAddress?
)
