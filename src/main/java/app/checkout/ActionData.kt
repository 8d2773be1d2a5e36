/*
 * Serializable payment operation carrying an Adyen Action; without @SerialName, its type tag is
 * this class's fully qualified name.
 */
package app.checkout

import com.adyen.checkout.components.core.action.Action
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class ActionData(
        val action: @Contextual Action) : PaymentOperation()
