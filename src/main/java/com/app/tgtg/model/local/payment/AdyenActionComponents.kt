package com.app.tgtg.model.local.payment

import androidx.fragment.app.FragmentActivity
import app.payment.PaymentFragment
import com.adyen.checkout.components.core.action.ActionComponent
import com.adyen.checkout.components.core.action.ActionComponentCallback

/**
 * The payment provider's components for the follow-up actions of a payment (3-D Secure,
 * redirect, QR code, waiting for an app), made for the payment sheet of [activity].
 */
class AdyenActionComponents(val activity: FragmentActivity, val fragment: PaymentFragment) {
    fun getThreeDSecureComponent(listener: ActionComponentCallback) = ActionComponent("3DS2", listener)

    fun getRedirectComponent(listener: ActionComponentCallback) = ActionComponent("Redirect", listener)

    fun getQrComponent(listener: ActionComponentCallback) = ActionComponent("QRcode", listener)

    fun getAwaitComponent(listener: ActionComponentCallback) = ActionComponent("Await", listener)
}
