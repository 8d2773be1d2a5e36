/*
 * Maps one integer mode to the action of a popup button on the order screen; each instance is a
 * no-argument function handed to the popup UI. Modes 0 to 4 close the popup by writing false to
 * the shared popupState, and modes 0, 2 and 3 also set the activity's refreshOnResume. Any other
 * mode leaves the popup open. Work that needs the network runs as coroutines on the view model's
 * scope, so the callback returns before that work finishes.
 */
package app.quarario

import androidx.compose.runtime.MutableState
import app.main.nav.isNetworkConnected
import app.order.ui2.InvitationSheetType
import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.launch

/**
 * Button callbacks for the order screen's popups.
 */
internal class QuaraRioPopupCallback(
    private val activity: SurpriseBagOrderActivity,
    private val popupState: MutableState<Any?>,
    private val mode: Int,
) : () -> Unit {
    /**
     * This two-argument form takes its arguments in swapped order and builds the plain close
     * action of mode 3.
     */
    constructor(
        popupState: MutableState<Any?>,
        activity: SurpriseBagOrderActivity,
    ) : this(activity, popupState, mode = 3)

    override fun invoke() {
        when (mode) {
            0 -> {
                // Log the late confirmation and close the popup.
                with(SurpriseBagOrderActivity) {
                    activity.viewModel().logAction("Late_Confirmation")
                }
                popupState.value = false
                activity.refreshOnResume = true
            }
            1 -> {
                // Track the cancel and close the popup.
                with(SurpriseBagOrderActivity) {
                    activity.viewModel().trackCancel()
                }
                popupState.value = false
            }
            2 -> {
                // Invitation order: check the order; otherwise act on the order's invitation id.
                with(SurpriseBagOrderActivity) {
                    val viewModel = activity.viewModel()
                    if (viewModel.isInvitationOrder) {
                        // If the order or its invitation id is missing, nothing is launched, but
                        // the popup still closes below.
                        viewModel.orderSource.value?.let { order ->
                            viewModel.viewModelScope.launch { OrderStateLoader(viewModel, order).load() }
                        }
                    } else {
                        viewModel.orderSource.value?.invitationId?.let { invitationId ->
                            viewModel.viewModelScope.launch { markNotCollectedCoroutine(viewModel, invitationId) }
                        }
                    }
                }
                popupState.value = false
                activity.refreshOnResume = true
            }
            3 -> {
                // Close the popup.
                with(SurpriseBagOrderActivity) {
                    popupState.value = false
                    activity.refreshOnResume = true
                }
            }
            // Same as mode 1: refreshOnResume is left unchanged.
            4 -> {
                // Track the cancel and close the popup.
                with(SurpriseBagOrderActivity) {
                    activity.viewModel().trackCancel()
                }
                popupState.value = false
            }
            else -> {
                // Offline: show the generic sheet; otherwise act on the loaded invitation.
                if (!activity.isNetworkConnected()) {
                    // Replaces the popup's value with a sheet type instead of closing it, so
                    // popupState can hold either a Boolean or an InvitationSheetType.
                    popupState.value = InvitationSheetType.GENERIC
                } else {
                    with(SurpriseBagOrderActivity) {
                        val viewModel = activity.viewModel()
                        // If no invitation is loaded, nothing happens, and when online this branch
                        // leaves the popup state unchanged.
                        viewModel.invitationSource.value
                            ?.invitation
                            ?.let { invitation ->
                                viewModel.viewModelScope.launch { AcceptInvitation(viewModel, invitation).run() }
                            }
                    }
                }
            }
        }
    }
}
