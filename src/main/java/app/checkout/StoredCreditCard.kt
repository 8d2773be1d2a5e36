package app.checkout

import com.adyen.checkout.components.core.StoredPaymentMethod
import kotlinx.serialization.Serializable

/** Paying with a card the user saved with Adyen; [showZipcode] asks for the billing postcode too. */
@Serializable(with = StoredCreditCardSerializer::class)
class StoredCreditCard(
    val method: StoredPaymentMethod,
    val showZipcode: Boolean,
) : PaymentOperation()
