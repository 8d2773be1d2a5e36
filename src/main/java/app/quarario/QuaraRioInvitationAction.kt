package app.quarario

import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse

/** Invitation action: decline / open the order / open the store. */
internal class QuaraRioInvitationAction(
    private val activity: SurpriseBagOrderActivity,
    private val invitationOrderDelegate: MutableState<InvitationFromDeeplinkResponse?>,
    private val mode: Int,
) : () -> Unit {
    // Defaults to opening the store.
    constructor(
        invitationOrderDelegate: MutableState<InvitationFromDeeplinkResponse?>,
        activity: SurpriseBagOrderActivity,
    ) : this(activity, invitationOrderDelegate, mode = 2)

    /**
     * mode picks the action: 0 declines, 1 opens the order, and any other value opens the store.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                // Decline: go back and record the decline for analytics.
                with(SurpriseBagOrderActivity) {
                    activity.onBackPressedDispatcher.e()
                    // The decline is logged even with no invitation loaded, and then the order id
                    // is null.
                    activity.viewModel()
                        .logEvent(
                            AnalyticsEvent.ACTION_INVITATION_DECLINED,
                            mapOf(AnalyticsParam.ORDER_ID to invitationOrderDelegate.value?.invitation?.relatedEntityId),
                        )
                }
            }
            1 -> {
                // Open the order described by the invitation.
                with(SurpriseBagOrderActivity) {
                    // Order data may be null; it is passed on unchecked.
                    activity.showOrder(
                        orderData = invitationOrderDelegate.value?.orderDataForInvitation,
                    )
                }
            }
            else -> {
                // Open the store of the invitation's order, if known.
                with(SurpriseBagOrderActivity) {
                    // Nothing happens if the invitation, its order data, store info or store id is
                    // null.
                    invitationOrderDelegate.value?.orderDataForInvitation
                        ?.storeInfo
                        ?.storeId
                        ?.let(activity::openStore)
                }
            }
        }
    }
}
