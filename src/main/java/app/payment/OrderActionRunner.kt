package app.payment

import app.checkout.Thrown
import app.data.impact.AppPreferences

/**
 * Completes the order with [orderId].
 *
 * Kind 0 first enables biometrics on the view model; any other kind stores the
 * saved payment method as a card without biometrics.
 */
internal class OrderActionRunner(
    private val owner: PaymentFragment,
    private val orderId: String,
    private val kind: Int,
) : Function0<Any> {

    /**
     * Both kinds complete the order last, after their own step.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            owner.paymentViewModel().enableBiometrics()
            owner.completeOrder(orderId)
            Unit
        }

        else -> {
            val holder = owner.paymentViewModel()
            val biometricsResponse = holder.biometricsResponse

            // A missing response only publishes an error state; completeOrder still runs below.
            if (biometricsResponse == null) {
                holder.uiState().setValue(Thrown(Exception("BioData is null")))
            } else {
                // Throws if the response has no identifier, before anything is stored.
                val savedPaymentMethodIdentifier = biometricsResponse.savedPaymentMethodIdentifier!!
                val savedCardList = AppPreferences.noBioCardIds().takeIf { it.isNotEmpty() }

                // Comma-separated list of stored card ids, with the new one appended
                val cardsList = savedCardList?.let { list ->
                    list.joinToString(",") + "," + savedPaymentMethodIdentifier
                } ?: savedPaymentMethodIdentifier

                // Example: stored ids a,b plus new c gives "a,b,c"; no stored ids gives "c". Keyed
                // per user; apply() writes asynchronously.
                AppPreferences.preferences().edit().putString("${AppPreferences.userId()}_storeCardNoBio", cardsList).apply()
            }

            owner.completeOrder(orderId)
            Unit
        }
    }

}
