/*
 * Three possible states of payment-method availability: success, none available, or an unsupported
 * user country.
 */
package com.app.tgtg.model.remote.payment.response

enum class PaymentMethodsState {
	SUCCESS,
	NO_PAYMENT_METHODS_AVAILABLE,
	USER_COUNTRY_NOT_SUPPORTED
}
