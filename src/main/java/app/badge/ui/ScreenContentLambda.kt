/*
 * Holds the arguments of one composable call in eight untyped fields and replays that call when
 * invoked with a Composer. Each constructor fixes or accepts a kind and packs its parameters into
 * the fields, often into slots whose names differ from their content. Invoke then casts each field
 * back for the branch of that kind, so constructor and branch must agree on slot order. The Int
 * passed to invoke is ignored; the flags come from the stored changed and defaults values.
 */
package app.badge.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.badges.BadgesViewModel
import app.home.CharityHomeViewModel
import app.request.ItemScreens
import app.quarario.LoyaltyListener
import app.ui.support.SupportScreens
import app.ui4.ItemScreenHelpers
import app.util.ComposeHelpers
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import T.Composables
import T.Composer
import material.SheetState
import profile.ConstraintHelpers
import ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Re-invokes one of several screen contents with the captured arguments; the kind selects which.
class ScreenContentLambda : Function2<Composer, Int, Unit> {

    /**
     * Kinds 0 to 5 each have their own branch in invoke, and every other value selects the
     * add-voucher sheet.
     */
    val kind: Int
    /**
     * For every kind but 5 these are change flags, or-ed with 1 before the update. Kind 5 passes
     * the value itself as the first argument.
     */
    val changed: Int
    /**
     * Holds the earned date for kind 0, a view model for kinds 1 and 3, the close callback for
     * kind 2, the order-click callback for kind 4, and text for kind 5 and the sheet.
     */
    val label: Any?
    val extra: Any?
    val data: Any?
    val modifier: Any?
    val onClick: Function0<Unit>
    /**
     * Passed unchanged as the last argument for all kinds except 5, where it becomes the flags.
     */
    val defaults: Int

    // kind 5: loyalty sheet; here changed holds a plain value and defaults the change flags
    constructor(
        value: Int,
        price: Price?,
        label: String?,
        data: String?,
        extra: LoyaltyListener,
        onClick: Function0<Unit>,
        defaults: Int
    ) {
        this.kind = 5
        this.changed = value
        // The price goes into the modifier slot, and the kind 5 branch reads it back from there.
        this.modifier = price
        this.label = label
        this.data = data
        this.extra = extra
        this.onClick = onClick
        this.defaults = defaults
    }

    // kind 1: badge grid, kind 3: orders screen; both take a view model
    constructor(
        modifier: Modifier?,
        data: Any?,
        label: ViewModel,
        extra: Function1<*, *>,
        onClick: Function0<Unit>,
        changed: Int,
        defaults: Int,
        kind: Int
    ) {
        // The branch for kind 1 casts label to BadgesViewModel and the branch for kind 3 to
        // CharityHomeViewModel, so the view model must match the kind.
        this.kind = kind
        this.modifier = modifier
        this.data = data
        this.label = label
        this.extra = extra
        this.onClick = onClick
        this.changed = changed
        this.defaults = defaults
    }

    // kind 0: badge earned-date dialog
    constructor(
        modifier: Modifier?,
        data: OpenedFrom,
        label: String,
        onClick: Function0<Unit>,
        extra: Function0<Unit>,
        changed: Int,
        defaults: Int
    ) {
        this.kind = 0
        this.modifier = modifier
        this.data = data
        this.label = label
        this.onClick = onClick
        this.extra = extra
        this.changed = changed
        this.defaults = defaults
    }

    // kind 2: charity item, kind 4: profile orders, other kinds: add-voucher sheet
    constructor(
        modifier: Any?,
        data: Any?,
        onClick: Function0<Unit>,
        extra: Any?,
        label: Any?,
        changed: Int,
        defaults: Int,
        kind: Int
    ) {
        // Any kind here other than 2 or 4 reaches the sheet branch, which needs modifier to be a
        // SheetState and data a one-argument function.
        this.kind = kind
        this.modifier = modifier
        this.data = data
        this.onClick = onClick
        this.extra = extra
        this.label = label
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Casts to function types check only the interface, not the parameter types, so a callback of
     * the wrong signature fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedArg: Int) {
        // The changedArg value is not consulted; each branch rebuilds its flags from the stored
        // fields.
        when (kind) {
            0 -> {
                val screenModifier = modifier as Modifier?
                val openedFrom = data as OpenedFrom
                val earnedDate = label as String
                // The call-to-action callback sits in extra while onClick is passed just before
                // it, so swapping them at construction swaps the two actions.
                val onCTAClicked = extra as Function0<Unit>
                // Setting bit 1 changes a stored changed of 4 into 5 before the update; a changed
                // of 5 stays 5.
                ItemScreenHelpers.EarnedDateDialog(
                    screenModifier, openedFrom, earnedDate, onClick, onCTAClicked,
                    composer, Composables.updateChangedFlags(changed or 1), defaults
                )
            }
            1 -> {
                val screenModifier = modifier as Modifier?
                val badges = data as UserBadgesResponse
                val viewModel = label as BadgesViewModel
                val onBadgeClick = extra as Function1<Any?, Unit>
                ItemScreens.BadgeGrid(
                    screenModifier, badges, viewModel, onBadgeClick, onClick,
                    composer, Composables.updateChangedFlags(changed or 1), defaults
                )
            }
            2 -> {
                val screenModifier = modifier as Modifier?
                val item = data as CharityItem
                val openTermsUrl = extra as Function0<Unit>
                // Constructor order puts extra fourth and label fifth, so the terms callback comes
                // from extra and the close callback from label.
                val close = label as Function0<Unit>
                SupportScreens.CharityItemCard(
                    screenModifier, item, onClick, openTermsUrl, close,
                    composer, Composables.updateChangedFlags(changed or 1), defaults
                )
            }
            3 -> {
                val screenModifier = modifier as Modifier?
                val activity = data as Activity?
                val viewModel = label as CharityHomeViewModel
                val navigateToItem = extra as Function1<Any?, Unit>
                SupportScreens.OrdersScreen(
                    screenModifier, activity, viewModel, navigateToItem, onClick,
                    composer, Composables.updateChangedFlags(changed or 1), defaults
                )
            }
            4 -> {
                val screenModifier = modifier as Modifier?
                val profile = data as ProfilePageResponse?
                val onClickEmpty = extra as Function0<Unit>
                // Label must hold a two-argument function, unlike kind 2, where label holds a
                // zero-argument one.
                val onClickOrder = label as Function2<Any?, Any?, Unit>
                ConstraintHelpers.ProfileOrders(
                    screenModifier, profile, onClick, onClickEmpty, onClickOrder,
                    composer, Composables.updateChangedFlags(changed or 1), defaults
                )
            }
            5 -> {
                val price = modifier as Price?
                val first = label as String?
                val second = data as String?
                val loyaltyListener = extra as LoyaltyListener
                // Here the flags come from defaults: a defaults of 6 becomes 7 before the update.
                val flags = Composables.updateChangedFlags(defaults or 1)
                ComposeHelpers.LoyaltySheetContent(
                    changed, price, first, second, loyaltyListener, onClick, composer, flags
                )
            }
            else -> {
                // A null or non-SheetState modifier makes this cast throw before the sheet is
                // shown.
                val sheetState = modifier as SheetState
                val ctaAddVoucher = data as Function1<Any?, Unit>
                // The response may be null, unlike the sheet state and the add-voucher callback
                // above it.
                val response = extra as AddNewVoucherResponse?
                val text = label as String?
                ComposeHelpers.showAddVoucherSheet(
                    sheetState, ctaAddVoucher, onClick, response, text,
                    composer, Composables.updateChangedFlags(changed or 1), defaults
                )
            }
        }
    }
}
