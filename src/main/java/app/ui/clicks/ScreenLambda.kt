/*
 * Packs up to four arguments and a changed mask into a two-argument composable callback whose kind
 * chooses which screen or helper to call. The constructors only fill fields, and invoke reads them
 * back by kind, casting each slot to the type its target expects. A slot holding the wrong type
 * therefore fails with ClassCastException only when invoke runs, not at construction.
 */
package app.ui.clicks

import T.t_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import app.badges.BadgesViewModel
import app.profile2.ProfileViewModel
import app.request.ItemScreens
import app.torlania.TorlaNiaViewModel
import app.ui.constraints.ConstraintHelpers
import app.ui.events.EventLambda
import app.util.ComposeHelpers
import app.ui.util2.FeedbackForm
import app.util.ComposeHelpers as UtilComposeHelpers
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.specialrewards.SpecialReward

/**
 * The slot names do not follow each target's argument order: several branches read fourth before
 * third. Any kind outside 0 to 7, including the 8 set by the ProfileViewModel constructor, reaches
 * the ProfileScreen branch.
 */
class ScreenLambda : Function2<Composer?, Int, Unit> {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val second: Any?
    @JvmField val changed: Int

    /**
     * onBackPressed goes to third, onLoggedOut to second and onItemClick to fourth, which is
     * exactly the order the else branch reads them for ProfileScreen.
     */
    constructor(
        viewModel: ProfileViewModel?,
        onBackPressed: Function0<Unit>?,
        onItemClick: Function1<Any?, Unit>?,
        onLoggedOut: Function0<Unit>?,
        changed: Int
    ) {
        kind = 8
        first = viewModel
        third = onBackPressed
        fourth = onItemClick
        second = onLoggedOut
        this.changed = changed
    }

    /**
     * flags is never read; each branch passes changed or 1 through t_2.a1, so a stored changed of
     * 6 goes in as 7, and 0 goes in as 1.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        when (kind) {
            0 -> ItemScreens.BadgesScreen(
                first as BadgesViewModel,
                second as UserBadgesResponse,
                third as Function0<Unit>,
                fourth as Function1<Any?, Unit>,
                composer,
                t_2.a1(changed or 1)
            )
            1 -> ConstraintHelpers.TitleRow(
                first as String,
                second as String?,
                third as String?,
                fourth as String?,
                composer,
                t_2.a1(changed or 1)
            )
            // For kind 2 the Boolean? must sit in fourth and the Function0 in third, since this
            // branch passes fourth before third.
            2 -> ComposeHelpers.showOrderSummary(
                first as Long?,
                second as OrderType,
                fourth as Boolean?,
                third as Function0<Unit>?,
                composer,
                t_2.a1(changed or 1)
            )
            // The dedicated kind-3 constructor puts ctaAcceptInvitation in third and onDismiss in
            // first, so ctaAcceptInvitation arrives as showAllergensContent's first argument.
            3 -> ComposeHelpers.showAllergensContent(
                third as Function0<Unit>,
                first as Function0<Unit>,
                second as AllergensInfo?,
                fourth as Function1<Any?, Unit>?,
                composer,
                t_2.a1(changed or 1)
            )
            // Here too fourth is passed before third, so the two Function1 slots must be filled in
            // that swapped order.
            4 -> FeedbackForm.FeedbackContent(
                first as List<*>,
                second as String,
                fourth as Function1<Any?, Unit>,
                third as Function1<Any?, Unit>,
                composer,
                t_2.a1(changed or 1)
            )
            5 -> ConstraintHelpers.MoneyInput(
                first as String,
                second as String,
                third as FocusRequester,
                fourth as Function1<Any?, Unit>,
                composer,
                t_2.a1(changed or 1)
            )
            6 -> UtilComposeHelpers.showReasonsList(
                first as String,
                second as List<*>,
                third as RatingReasons?,
                fourth as Function1<Any?, Unit>,
                composer,
                t_2.a1(changed or 1)
            )
            7 -> UtilComposeHelpers.showRewardDialog(
                first as SpecialReward,
                second as TorlaNiaViewModel,
                third as Function0<Unit>,
                fourth as Function0<Unit>,
                composer,
                t_2.a1(changed or 1)
            )

            else -> ConstraintHelpers.ProfileScreen(
                first as ProfileViewModel,
                third as Function0<Unit>,
                fourth as Function1<Any?, Unit>,
                second as Function0<Unit>,
                composer,
                t_2.a1(changed or 1)
            )
        }
    }

    /**
     * A call whose fourth argument is an EventLambda binds to this more specific overload and
     * stores that argument in third, not fourth. The slot therefore differs from the generic
     * constructor for the same positional call.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: EventLambda?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.changed = changed
    }

    /**
     * Stores each argument in the slot of the same name with the caller-chosen kind; nothing
     * checks that kind matches the slot types.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    constructor(
        ctaAcceptInvitation: Function0<Unit>?,
        onDismiss: Function0<Unit>?,
        allergensInfo: AllergensInfo?,
        onSelect: Function1<Any?, Unit>?,
        changed: Int
    ) {
        kind = 3
        third = ctaAcceptInvitation
        first = onDismiss
        second = allergensInfo
        fourth = onSelect
        this.changed = changed
    }
}
