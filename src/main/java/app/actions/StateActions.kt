package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.payment.PaymentOptionsFragment

/**
 * The donation screen's confirm action (kind 3): with a payment method chosen the order is
 * submitted, else the method sheet opens.
 */
class StateActions(
    private val kind: Int,
    private val sheetVisible: MutableState<Boolean>,
    private val fragment: PaymentOptionsFragment,
    private val selectedMethod: State<*>,
) : () -> Unit {
    override fun invoke() {
        if (selectedMethod.value != null) {
            fragment.viewModel.onPaymentSelected(fragment)
            fragment.viewModel.submit()
        } else {
            sheetVisible.value = true
        }
    }
}
