/*
 * Holds one user address with every field nullable, so partial addresses decode and UserAddress()
 * with no arguments is valid. addressType uses AddressType, whose OFFICE constant is another name
 * for WORK. The getter-only properties after the constructor only rename existing fields.
 */
package com.app.tgtg.model.remote.user.requests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserAddress(
    val name: String? = null,
    val email: String? = null,
    @SerialName("phone_country_code") val phoneCountryCode: String? = null,
    @SerialName("phone_number") val phoneNumber: String? = null,
    @SerialName("address_line1") val addressLine1: String? = null,
    @SerialName("address_line2") val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    @SerialName("postal_code") val postalCode: String? = null,
    val country: String? = null,
    @SerialName("street_name") val streetName: String? = null,
    @SerialName("house_number") val houseNumber: String? = null,
    @SerialName("house_number_addition") val houseNumberAddition: String? = null,
    @SerialName("address_type") val addressType: AddressType? = null,
    @SerialName("address_id") val addressId: String? = null,
) : Parcelable {
    /**
     * An alias of addressId with no field of its own, so neither the serializer nor Parcelize
     * writes it.
     */
    val userAddressId: String? get() = addressId
    // The address step's names for the same fields.
    val phone: String? get() = phoneNumber
    val address1: String? get() = addressLine1
    val address2: String? get() = addressLine2
    val userAddressType: AddressType? get() = addressType
}
