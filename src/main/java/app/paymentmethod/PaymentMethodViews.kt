/*
 * Lets code that holds a raw Composer draw one payment method's row: the composable is wrapped in
 * a lambda and run through composeWith.
 */
@file:Suppress("UNCHECKED_CAST")

package app.paymentmethod

import T.composeWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.payment.PaymentMethods
import theme.AppTypography

/** A payment method's row for compiled-form callers: run with the caller's composer. */
object PaymentMethodViews {
    fun PaymentMethodView(method: PaymentMethods, composer: Composer, changed: Int) {
        // The row shows the method's display value and falls back to its payment type's enum name
        // when that is null.
        val row: @Composable () -> Unit = {
            Text(
                text = method.displayValue ?: method.paymentType.name,
                style = AppTypography.bodyLarge,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
            )
        }
        composeWith(composer, row)
    }
}
