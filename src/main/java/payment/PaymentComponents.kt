@file:Suppress("UNCHECKED_CAST", "FunctionName")

package payment

import T.composeWith
import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.overlay.ActionLambda
import app.ui.overlay.ButtonLambda
import app.ui4.ItemScreenHelpers
import com.app.tgtg.model.remote.payment.PaymentMethods

// The item screen's payment parts (app.ui4.ItemScreenHelpers) in the compiled form the overlays
// (app.ui.overlay) call: the caller's composer and changed flags; the restartable ones hand their
// restart lambda to the composer's scope.

object PaymentComponents {
    /** ItemScreenHelpers.PriceButton: the price as a button, filled while [isSelected]. */
    fun PriceButton(changed: Int, defaults: Int, composer: m_2?, price: String, onClick: Function0<*>, isSelected: Boolean) {
        val c = composer!!.a0(-1571034811)
        composeWith(c) { ItemScreenHelpers.PriceButton(price, isSelected) { onClick() } }
        c.x()?.d = ActionLambda(price, isSelected, onClick, changed, defaults, 0)
    }

    /** ItemScreenHelpers.PaymentMethodIcon: the method's icon. */
    fun PaymentMethodIcon(methods: PaymentMethods, composer: m_2, changed: Int) =
        composeWith(composer) { ItemScreenHelpers.PaymentMethodIcon(methods) }

    /** ItemScreenHelpers.getPaymentDisplayValue: the name a method is shown under. */
    fun paymentMethodName(methods: PaymentMethods, composer: m_2): String? =
        composeWith(composer) { ItemScreenHelpers.getPaymentDisplayValue(methods) }

    /** ItemScreenHelpers.PaymentMethodSelector: the chosen method, or the way to choose one. */
    fun PaymentMethodSelector(methods: PaymentMethods?, choosePaymentMethod: Function0<*>, isProcessing: Boolean, composer: m_2?, changed: Int) {
        val c = composer!!.a0(-1213456207)
        composeWith(c) { ItemScreenHelpers.PaymentMethodSelector(methods, { choosePaymentMethod() }, isProcessing) }
        c.x()?.d = ButtonLambda(methods, choosePaymentMethod, isProcessing, changed, 0)
    }
}
