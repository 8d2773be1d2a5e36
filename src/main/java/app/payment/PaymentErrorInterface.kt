package app.payment

import android.content.Intent
import app.payment.listener.PaymentErrorListener
import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload
import app.sheet.TermsBottomSheet

/**
 * The payment sheet as its host activity sees it (shown under the tag "PaymentFragment"): the
 * activity hands it new intents, payment actions and activity results, and the payment
 * components report their errors to it.
 */
abstract class PaymentErrorInterface : TermsBottomSheet(), PaymentErrorListener {
    abstract fun handleNewIntent(intent: Intent)

    abstract fun handleAction(provider: PaymentProvider, action: Action?, info: SatispayPayload?)

    abstract fun handleResult(resultCode: Int, data: Intent?)
}
