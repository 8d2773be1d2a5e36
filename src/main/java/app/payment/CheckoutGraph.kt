package app.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavGraphBuilder
import com.app.tgtg.model.remote.payment.PaymentMethods

/** The checkout flow's routes (see NavGraphBuilderFunction) for the current payment methods. */
fun NavGraphBuilder.checkoutGraph(fragment: PaymentOptionsFragment, paymentMethods: List<PaymentMethods>, openMethodSheet: () -> Unit) =
    NavGraphBuilderFunction(fragment, mutableStateOf(paymentMethods), MethodSheetRequest(openMethodSheet), 0).invoke(this)

/** The flag the checkout routes raise to ask for the payment method sheet; the sheet itself lives in the fragment. */
private class MethodSheetRequest(private val open: () -> Unit) : MutableState<Boolean> {
    override var value: Boolean
        get() = false
        set(show) {
            if (show) open()
        }

    override fun component1() = value

    override fun component2(): (Boolean) -> Unit = { value = it }
}
