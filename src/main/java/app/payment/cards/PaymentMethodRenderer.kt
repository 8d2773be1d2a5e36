/*
 * Draws the saved card at index as a PaymentMethodCard between two spacers padded by 4 dp,
 * together with its delete action.
 */
package app.payment.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.payment.components.PaymentMethodCard
import com.app.tgtg.model.remote.payment.SavedPaymentMethod

@Composable
public fun renderPaymentMethod(
    kind: Int,
    paymentMethods: List<SavedPaymentMethod>,
    showDeleteCardConfirm: MutableState<Boolean>,
    index: Int,
) {
    val paymentMethod = paymentMethods[index]
    Spacer(Modifier.padding(4.dp))
    // Keyed on paymentMethod, so the action survives recomposition and is rebuilt only when a
    // different card sits at this index. kind is not part of the key.
    val deleteCardAction = remember(paymentMethod) { DeleteCardAction(showDeleteCardConfirm, paymentMethod, kind) }
    PaymentMethodCard(paymentMethod, deleteCardAction)
    Spacer(Modifier.padding(4.dp))
}
