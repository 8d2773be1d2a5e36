package app.checkout.address

import com.app.tgtg.customview.xmlcheckoutaddressfragment.XmlCheckoutAddressFragment
import kotlinx.coroutines.flow.StateFlow

/**
 * The [CheckoutAddressAction] of [kind], in the order the actions are declared: 0 builds the
 * loading popup, 1 loads the checkout for the first saved address, 2 tracks that the user heeds
 * the input warning.
 */
@Suppress("FunctionName")
fun CheckoutAddressAction(fragment: XmlCheckoutAddressFragment, kind: Int): () -> Any = when (kind) {
    0 -> CheckoutAddressAction.ShowLoadUi(fragment)
    1 -> CheckoutAddressAction.FetchCheckoutList(fragment)
    else -> CheckoutAddressAction.HeedInputShow(fragment)
}

/** The current value of a view model's event flow, as the address step reads it (`flow.state.value`). */
internal val <T> StateFlow<T>.state: StateFlow<T> get() = this
