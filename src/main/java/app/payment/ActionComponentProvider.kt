/*
 * Picks one action for the payment screen from the integer kind fixed at construction. Kinds 0 to
 * 3 record an action type name on the owner, then ask its adyenActionComponents value for the
 * matching component, wired to the owner's listener. Kind 4 builds a new AdyenActionComponents
 * from the activity and the owner. Any other kind leaves for the main screen.
 */
package app.payment

import app.main.nav.BadgeDestinationType
import app.main.nav.MainActivityNavigator
import com.app.tgtg.model.local.payment.AdyenActionComponents

/**
 * Creates the Adyen action components for the payment screen and records
 * which type of action is in use.
 */
internal class ActionComponentProvider(
    private val owner: PaymentFragment,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> {
            owner.actionType = "3DS2"
            (owner.adyenActionComponents.value as AdyenActionComponents).getThreeDSecureComponent(owner.actionComponentListener)
        }

        1 -> {
            owner.actionType = "Redirect"
            (owner.adyenActionComponents.value as AdyenActionComponents).getRedirectComponent(owner.actionComponentListener)
        }

        2 -> {
            owner.actionType = "QRcode"
            (owner.adyenActionComponents.value as AdyenActionComponents).getQrComponent(owner.actionComponentListener)
        }

        3 -> {
            owner.actionType = "Await"
            (owner.adyenActionComponents.value as AdyenActionComponents).getAwaitComponent(owner.actionComponentListener)
        }

        4 -> {
            // Kind 4 leaves actionType unchanged.
            AdyenActionComponents(owner.requireActivity(), owner)
        }

        else -> {
            // Opens the main screen on the Discover destination
            MainActivityNavigator(owner.requireActivity()).apply {
                destination = BadgeDestinationType.DISCOVER
                clearTask = true
            }.navigate()
            // Returns Unit so this branch still yields a value.
            Unit
        }
    }

}
