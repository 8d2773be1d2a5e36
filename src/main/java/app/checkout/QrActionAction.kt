/*
 * A payment operation that wraps a QR code action. The action is contextual, so the serializers
 * module in use must register a serializer for QrCodeAction.
 */
package app.checkout

import com.adyen.checkout.components.core.action.QrCodeAction

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.QrActionAction")
class QrActionAction(@Contextual val action: QrCodeAction) : PaymentOperation()
