/*
 * Turns values collected from the checkout view model's flows into reactions on the payment
 * options fragment. A single collector class serves both flows. The mode fixed at construction
 * picks the branch, so a value of the wrong type for that mode fails its cast. Abort results
 * become messages only while the fragment's sourceDismissed flag is set, and the flag is cleared
 * after every abort value. Payment-method failures dismiss the fragment and then show a popup.
 */
package app.payment

import app.ui2.PopupBuilder
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.AbortState
import com.app.tgtg.model.remote.payment.response.PaymentMethodsState
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 handles AbortState values, any other mode handles PaymentMethodsState values
class OrderStateCollector(val fragment: PaymentOptionsFragment, val mode : Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // When sourceDismissed was not set beforehand, the abort value is consumed without
                // showing anything.
                if (fragment.sourceDismissed) {
                    // This cast throws on null or on any non-AbortState value, so mode 0 must only
                    // be attached to the abort flow.
                    when (value as AbortState) {
                        AbortState.SUCCESS -> {
                            fragment.showMessage(R.string.order_aborted_title, R.string.order_aborted_message)
                        }

                        AbortState.ALREADY_ABORTED -> {
                            fragment.showMessage(R.string.create_order_already_aborted, null)
                        }

                        AbortState.CANNOT_ABORT_PAID_ORDER -> {
                            fragment.showMessage(R.string.create_order_cannot_abort_paid_order, null)
                        }

                        else -> {}
                    }
                }
                // The flag is reset after every abort value, shown or not, so each time the flag
                // is set yields at most one message.
                fragment.sourceDismissed = false
            }

            else -> {
                (value as PaymentMethodsState?)?.let {
                    // A null value is skipped by the safe call, and SUCCESS deliberately does
                    // nothing.
                    when (it) {
                        PaymentMethodsState.SUCCESS -> Unit
                        PaymentMethodsState.NO_PAYMENT_METHODS_AVAILABLE -> {
                            fragment.dismissAllowingStateLoss()
                            PopupBuilder(fragment.requireActivity()).apply {
                                setTitle(R.string.payment_methods_empty_title)
                                setMessage(R.string.payment_methods_no_payment_methods_body)
                                setPrimaryButtonText(android.R.string.ok)
                                onlyInQA = false
                                cancelable = true
                                setAnchorView(fragment.requireView())
                                show()
                            }
                        }

                        // This branch matches the previous one except for the message text, so the
                        // two must be changed together.
                        PaymentMethodsState.USER_COUNTRY_NOT_SUPPORTED -> {
                            fragment.dismissAllowingStateLoss()
                            PopupBuilder(fragment.requireActivity()).apply {
                                setTitle(R.string.payment_methods_empty_title)
                                setMessage(R.string.payment_methods_user_country_not_supported_body)
                                setPrimaryButtonText(android.R.string.ok)
                                onlyInQA = false
                                cancelable = true
                                setAnchorView(fragment.requireView())
                                show()
                            }
                        }
                    }
                }
            }
        }
    }
}
