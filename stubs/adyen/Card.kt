// Stand-in for the Adyen checkout SDK's card module (com.adyen.checkout.card), not served by any
// registry. CardComponent keeps its configuration and callback but never submits a card: with
// no payment service behind it, a card payment stays unpaid.
package com.adyen.checkout.card

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.adyen.checkout.core.Environment

/** Card brands, by the brand name the payment methods carry. */
enum class CardType(val txVariant: String) {
    VISA("visa"), MASTERCARD("mc"), AMERICAN_EXPRESS("amex"), MAESTRO("maestro"), BCMC("bcmc");

    companion object {
        @JvmStatic
        fun getByBrandName(brand: String): CardType? = entries.firstOrNull { it.txVariant == brand }
    }
}

class CardConfiguration private constructor(
    val environment: Environment,
    val clientKey: String,
    val amount: Amount?,
    val supportedCardTypes: List<CardType>,
) {
    class Builder(val context: Context, val environment: Environment, val clientKey: String) {
        private var amount: Amount? = null
        private var supportedCardTypes: List<CardType> = CardType.entries

        fun setAmount(amount: Amount) = apply { this.amount = amount }

        fun setSupportedCardTypes(vararg types: CardType) = apply { supportedCardTypes = types.toList() }

        fun build() = CardConfiguration(environment, clientKey, amount, supportedCardTypes)
    }
}

class CardComponentState(data: PaymentComponentData<PaymentMethodDetails>, isValid: Boolean) :
    PaymentComponentState<PaymentMethodDetails>(data, isValid)

class CardComponent private constructor(
    val paymentMethod: StoredPaymentMethod,
    val configuration: CardConfiguration,
    val callback: ComponentCallback<CardComponentState>,
) {
    class Provider {
        /** key tells apart the components of one activity; each call here makes a new one. */
        fun get(
            activity: FragmentActivity,
            paymentMethod: StoredPaymentMethod,
            configuration: CardConfiguration,
            callback: ComponentCallback<CardComponentState>,
            key: String? = null,
        ): CardComponent = CardComponent(paymentMethod, configuration, callback)
    }

    companion object {
        @JvmField
        val PROVIDER = Provider()
    }
}
