/*
 * Lists address fields matching UserAddress properties except country, address type and address
 * id.
 */
package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

@Serializable
enum class AddressField {
    NAME, EMAIL, PHONE_COUNTRY_CODE, PHONE_NUMBER, ADDRESS_LINE1, ADDRESS_LINE2, STREET_NAME, HOUSE_NUMBER, HOUSE_NUMBER_ADDITION, POSTAL_CODE, CITY, STATE,
}
