package app.payment.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.SavedPaymentMethod

/** A saved card in the payment options list: what the card shows of itself, and its delete action. */
@Composable
fun PaymentMethodCard(paymentMethod: SavedPaymentMethod, onDelete: () -> Unit) {
    Row(Modifier.padding(horizontal = 16.dp)) {
        Text(paymentMethod.displayValue.orEmpty(), Modifier.weight(1f).padding(vertical = 12.dp))
        TextButton(onClick = onDelete) { Text(stringResource(R.string.payment_card_delete)) }
    }
}
