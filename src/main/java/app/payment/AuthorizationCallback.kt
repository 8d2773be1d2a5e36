package app.payment

import app.payment.listener.AuthorizationListener
import com.app.tgtg.model.remote.order.AuthorizationPayload

/**
 * Passes an authorization payload back to the payment screen after
 * dismissing the current action component.
 */
class AuthorizationCallback(
    private val owner: PaymentFragment,
    private val kind: Int,
) : AuthorizationListener {

    /**
     * The current component is dismissed before the payload is handled. Kind is unused.
     */
    override fun onAuthorized(payload: AuthorizationPayload) {
        owner.dismissActionComponent()
        owner.handleAuthorization(payload)
    }

}
