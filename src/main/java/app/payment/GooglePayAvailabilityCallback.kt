/*
 * Receives Adyen's answer on whether Google Pay can be used and routes it by sourceFk. With 0, the
 * result goes to the PaymentOptionsFragment view model, together with the payload cast to payment
 * methods and the extra cast to a string list. Any other sourceFk treats the sheet as a
 * PaymentFragment. If Google Pay is available, it builds a GooglePayComponent from the payload and
 * extra and opens the Google Pay screen; otherwise it shows a message dialog.
 */
package app.payment

import android.widget.Toast
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.checkout.CheckoutErrorSource
import app.dialog.MessageDialog
import app.payment2.GooglePayConfigurator as GooglePayParams
import app.logging.Logger
import app.sheet.TermsBottomSheet
import com.adyen.checkout.components.core.ComponentAvailableCallback
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayComponent
import com.adyen.checkout.googlepay.GooglePayConfiguration
import com.app.tgtg.model.remote.payment.PaymentMethods

class GooglePayAvailabilityCallback(
    private val sheet: TermsBottomSheet,
    private val payload: Any?,
    private val extra: Any?,
    private val sourceFk: Int
) : ComponentAvailableCallback {

    @Suppress("UNCHECKED_CAST")
    override fun onAvailabilityResult(isAvailable: Boolean, paymentMethod: PaymentMethod) {
        when (sourceFk) {
            0 -> {
                val frag = sheet as PaymentOptionsFragment
                // Results that arrive once the view model reports availabilityHandled are dropped
                // here.
                if (!frag.viewModel.availabilityHandled) {
                    frag.viewModel.onGooglePayAvailability(isAvailable, payload as PaymentMethods, extra as List<String>)
                }
            }
            else -> {
                if (isAvailable) {
                    try {
                        val frag = sheet as PaymentFragment
                        val ctx = payload as GooglePayParams
                        val configuration = extra as GooglePayConfiguration

                        // The component uses the payload's payment method, not the paymentMethod
                        // argument of this callback, and is stored on the fragment.
                        frag.googlePayComponent = GooglePayComponent.PROVIDER.get(
                            ctx.fragmentActivity,
                            ctx.paymentMethod,
                            configuration,
                            ctx.callback
                        )
                        frag.googlePayComponent?.startGooglePayScreen(frag.requireActivity(), 0x4dd)
                    } catch (ex: Exception) {
                        Logger.tree.e(ex)
                        val frag = sheet as PaymentFragment
                        // The toast needs a context, so it only appears while the fragment has
                        // one. The analytics event is sent either way, with the error source, then
                        // ", ex: " and the exception message, which reads "null" when there is
                        // none.
                        if (frag.context != null) {
                            Toast.makeText(frag.requireContext(), 2132017926, Toast.LENGTH_SHORT).show()
                        }
                        frag.checkoutViewModel().trackEvent(
                            AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                            mapOf(
                                AnalyticsParam.CHECKOUT_ERROR_CAUSE to
                                        "${CheckoutErrorSource.GOOGLE_PAY_AVAILABLE}, ex: ${ex.message}"
                            )
                        )
                    }
                } else {
                    val dialog = MessageDialog()
                    dialog.setTitle(2132018881)
                    dialog.setMessage(2132018875)
                    val frag = sheet as PaymentFragment
                    frag.showDialog(dialog)
                }
            }
        }
    }
}
