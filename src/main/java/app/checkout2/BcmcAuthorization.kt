/*
 * Builds an Adyen authorization payload of type bcmc for a card and passes it, with the checkout
 * details, to authorizePayment.
 */
package app.checkout2

import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.payment.AdyenCustomPayload
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price

/**
 * Throws NullPointerException if methods lacks paymentType or cardIdentifier. The fraud session is
 * sent only for stored cards and is null otherwise. No authentication key is sent.
 */
internal fun CheckoutViewModel.bcmcAuthorization(
    methods: PaymentMethods, returnUrl: String,
    price: Price, isStored: Boolean = false,
    fraudSession: Map<String, Any?>, tag: String = "",
    pin: String? = null
) = authorizePayment(
    payload = AuthorizationPayload(
        authenticationKey = null,
        biometricToken = true,
        paymentMethodType = methods.paymentType!!.name,
        paymentProvider = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
        customPayload = AdyenCustomPayload("bcmc", methods.cardIdentifier!!).toJson()),
    methods = methods, returnUrl = returnUrl, price = price,
    fraudSession = if (isStored) fraudSession else null, tag = tag, pin = pin)
