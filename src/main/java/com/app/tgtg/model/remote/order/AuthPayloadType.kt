/*
 * Kind of payment authorization payload; AuthorizationPayload uses it for both payloadType and
 * paymentProvider.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class AuthPayloadType {
    ADYEN_AUTH_PAYLOAD, UNKNOWN,
}
