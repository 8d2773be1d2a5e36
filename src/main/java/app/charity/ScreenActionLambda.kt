/*
 * Forwards one two-argument call to one of eighteen composables or composable members, chosen by
 * id. Each branch casts first and second to its target's argument types, takes p0 as the Composer
 * and passes changed, with its lowest bit set, through updateChangedFlags. Ids 0 through 16 each
 * have their own target, and every other id, negative ones included, falls into the ServerFilter
 * branch. Every branch returns Unit.
 */
package app.charity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import T.Composables.updateChangedFlags
import app.address.showAddress
import app.callbacks.TrackParcelCallback
import app.charity.screen.CharityItemScreen
import app.charity.screen.CharityProductsScreen
import app.components.MapClickStateRow
import app.components.PaymentMethodsRow
import app.components.UpdateContent
import app.map.MapClickState
import app.order.OrderStateScreen
import app.orderdetails.OrderRating
import app.orderdetails.UsageDetailsRow
import app.orderview.invitationCard
import app.orderview.savedCardRow
import app.orderview.trackParcelRow
import app.serverselection.ServerSelectionFragment
import app.vouchers.showCountryVoucher
import app.vouchers.showCurrencyVoucher
import app.vouchers.showVoucherList
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import com.app.tgtg.model.remote.voucher.VoucherUsageDetails

/** Recomposition callbacks of several composables; [id] selects the target, [changed] holds its change flags. */
class ScreenActionLambda(
    val changed: Int,
    val id: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?) -> Any? {
    /**
     * Generic and function-type casts below are unchecked: only the raw type, such as List, a
     * function or MutableState, is verified at the cast, and element and parameter types are not.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p0: Any?, p1: Any?): Any? {
        when (id) {
            0 -> {
                // The view model and the back handler are forwarded to the screen unchanged.
                val viewModel = first as CharityItemViewModel
                val onBackPressed = second as () -> Unit
                val composer = p0 as Composer
                // This only checks that p1 is an Int; its value is discarded and never reaches the
                // target.
                p1 as Int
                // Setting bit 0 turns a changed of 6 into 7 and leaves 7 as 7; the result then
                // goes through updateChangedFlags.
                CharityItemScreen(viewModel, onBackPressed, composer, updateChangedFlags(changed or 1))
            }

            1 -> {
                // Only the List type is checked here; a wrong element type fails later, where an
                // element is read as MappedProduct.
                val products = first as List<MappedProduct>
                val onBackPressed = second as () -> Unit
                val composer = p0 as Composer
                p1 as Int
                CharityProductsScreen(products, onBackPressed, composer, updateChangedFlags(changed or 1))
            }

            2 -> {
                val paymentMethod = first as PaymentMethods
                val onClick = second as (Any?) -> Unit
                val composer = p0 as Composer
                p1 as Int
                PaymentMethodsRow(paymentMethod, onClick, composer, updateChangedFlags(changed or 1))
            }

            3 -> {
                // Nullable cast, so a null state is passed on to OrderStateScreen as it is.
                val state = first as CreateOrderResponse.CreateOrderState?
                val cta = second as () -> Unit
                val composer = p0 as Composer
                p1 as Int
                OrderStateScreen(state, cta, composer, updateChangedFlags(changed or 1))
            }

            4 -> {
                // update and trackEvent are forwarded untouched and are not called here.
                val update = first as (Any?, Any?) -> Unit
                val trackEvent = second as (Any?) -> Unit
                val composer = p0 as Composer
                p1 as Int
                UpdateContent(update, trackEvent, composer, updateChangedFlags(changed or 1))
            }

            5 -> {
                val address = first as String
                val onClick = second as () -> Unit
                val composer = p0 as Composer
                p1 as Int
                // The address is cast to a non-null String, so a null first fails here.
                showAddress(address, onClick, composer, updateChangedFlags(changed or 1))
            }

            6 -> {
                val state = first as MapClickState
                val onClick = second as () -> Unit
                val composer = p0 as Composer
                p1 as Int
                MapClickStateRow(state, onClick, composer, updateChangedFlags(changed or 1))
            }

            7 -> {
                val order = first as Order
                // TrackParcelCallback is a named type, so this cast is checked fully, unlike the
                // function-type casts.
                val onTrackParcelClicked = second as TrackParcelCallback
                val composer = p0 as Composer
                p1 as Int
                trackParcelRow(order, onTrackParcelClicked, composer, updateChangedFlags(changed or 1))
            }

            8 -> {
                val bag = first as SurpriseBagOrderActivity
                val openAcceptInvitationBottomSheet = second as MutableState<Boolean>
                val composer = p0 as Composer
                p1 as Int
                // showAcceptInvitation runs on the activity held in first, with the sheet's open
                // flag as its argument.
                bag.showAcceptInvitation(openAcceptInvitationBottomSheet, composer, updateChangedFlags(changed or 1))
            }

            9 -> {
                // A null order is accepted here and handed on to OrderRating.
                val order = first as Order?
                val submitRating = second as (Any?) -> Unit
                val composer = p0 as Composer
                p1 as Int
                OrderRating(order, submitRating, composer, updateChangedFlags(changed or 1))
            }

            10 -> {
                // Both the invitation and the transfer callback may be null.
                val invitation = first as Invitation?
                val onTransferClicked = second as (() -> Unit)?
                val composer = p0 as Composer
                p1 as Int
                invitationCard(invitation, onTransferClicked, composer, updateChangedFlags(changed or 1))
            }

            11 -> {
                val card = first as SavedPaymentMethod
                val deleteCta = second as () -> Unit
                val composer = p0 as Composer
                p1 as Int
                savedCardRow(card, deleteCta, composer, updateChangedFlags(changed or 1))
            }

            12 -> {
                val vouchers = first as List<BasicVoucher>
                val cta = second as (Any?) -> Unit
                val composer = p0 as Composer
                p1 as Int
                showVoucherList(vouchers, cta, composer, updateChangedFlags(changed or 1))
            }

            13 -> {
                // Country-based and currency-based vouchers go to separate rows, so a voucher of
                // the other kind in first fails this cast.
                val voucher = first as CountryBasedVoucher
                val onClick = second as (Any?) -> Unit
                val composer = p0 as Composer
                p1 as Int
                showCountryVoucher(voucher, onClick, composer, updateChangedFlags(changed or 1))
            }

            14 -> {
                val voucher = first as CurrencyBasedVoucher
                val onClick = second as (Any?) -> Unit
                val composer = p0 as Composer
                p1 as Int
                showCurrencyVoucher(voucher, onClick, composer, updateChangedFlags(changed or 1))
            }

            15 -> {
                val voucherUsageDetails = first as VoucherUsageDetails
                // Unlike the other branches, second holds data, a voucher, rather than a callback.
                val voucher = second as BasicVoucher
                val composer = p0 as Composer
                p1 as Int
                UsageDetailsRow(voucherUsageDetails, voucher, composer, updateChangedFlags(changed or 1))
            }

            16 -> {
                val fragment = first as ServerSelectionFragment
                val onConfirmOrCancel = second as () -> Unit
                val composer = p0 as Composer
                p1 as Int
                // ConfirmButtons runs as a member of the fragment passed in first.
                fragment.ConfirmButtons(onConfirmOrCancel, composer, updateChangedFlags(changed or 1))
            }

            else -> {
                // Reached by any id outside 0 to 16, so an unknown id still needs a
                // ServerSelectionFragment in first and a function in second.
                val fragment = first as ServerSelectionFragment
                val onFilterChanged = second as (Any?) -> Unit
                val composer = p0 as Composer
                p1 as Int
                fragment.ServerFilter(onFilterChanged, composer, updateChangedFlags(changed or 1))
            }
        }
        return Unit
    }
}
