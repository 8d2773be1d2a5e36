/*
 * Builds an Adyen card component for a stored payment method. Its configuration uses the app's
 * Adyen environment, its client key and the amount passed in. The constructor stores its arguments
 * and creates one CardStoreListener from itself, and that single listener is given to every
 * component this factory builds. Each component is requested with the payment method's id as its
 * key. When the stored method's brand maps to a CardType, the supported card types are narrowed to
 * that one.
 */
package app.payment2

import androidx.fragment.app.FragmentActivity
import app.payment.AuthorizationCallback
import app.payment.listener.AuthorizationListener
import app.payment.listener.PaymentErrorListener
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.card.CardType
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.core.Environment
import com.app.tgtg.model.local.AppConstants

class CardComponentFactory(
        activity: FragmentActivity, paymentMethod: StoredPaymentMethod,
        saveEnabled: Boolean, paymentInterface: AuthorizationCallback,
        paymentErrorInterface: PaymentErrorListener,
) {
    val activity: FragmentActivity
    val paymentMethod: StoredPaymentMethod
    val saveEnabled : Boolean
    val paymentInterface: AuthorizationListener
    val paymentErrorInterface: PaymentErrorListener
    val componentListener: CardStoreListener


    init {
        this.activity = activity
        this.paymentMethod = paymentMethod
        this.saveEnabled = saveEnabled
        this.paymentInterface = paymentInterface
        this.paymentErrorInterface = paymentErrorInterface
        // This runs last in init, so the listener gets an object whose other fields are already
        // assigned.
        componentListener = CardStoreListener(this)
    }

    fun createCardComponent(amount: Amount): CardComponent {
        val cardType = getCardType()
        val adyenEnvironment: Environment = AppConstants.adyenEnvironment
        val adyenClientKey: String = AppConstants.adyenClientKey

        val cardConfigurationBuilder: CardConfiguration.Builder = CardConfiguration.Builder(activity, adyenEnvironment, adyenClientKey).setAmount(amount)

        // If no CardType was found, setSupportedCardTypes is not called and the builder keeps
        // whatever card types it supports by default.
        if (cardType != null) cardConfigurationBuilder.setSupportedCardTypes(cardType)
        val config : CardConfiguration = cardConfigurationBuilder.build()

        // The same listener instance is used across calls, so events from each component built
        // here reach one CardStoreListener.
        val component = CardComponent.PROVIDER.get(activity, paymentMethod, config, componentListener, key = paymentMethod.id)
        return component as CardComponent
    }

    private fun getCardType(): CardType? {
        // A null brand, or one getByBrandName cannot map, gives null.
        return paymentMethod.brand?.let { CardType.getByBrandName(it) }
    }
}
