package app.payment.listener

import com.app.tgtg.model.remote.order.AuthorizationPayload

/** Hears a payment component's authorization: the payload to send to the backend. */
interface AuthorizationListener {
    fun onAuthorized(payload: AuthorizationPayload)
}
