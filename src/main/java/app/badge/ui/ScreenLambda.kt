/*
 * Packs one composable call into a Function2 that runs later with a composer. It stores four
 * untyped slots, the caller's changed flags and the default flags, and switchId selects which of
 * twelve calls invoke makes. The public constructors only decide which argument lands in which
 * slot, so each switchId must be paired with slot contents of the types its branch casts to.
 */
package app.badge.ui

import allergens.AllergensInfo
import android.app.Activity
import app.badges.BadgesViewModel
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.badge.Badge
import com.app.tgtg.model.remote.order.Order
import common.CommonComposables
import dialogs.DialogComposables
import app.quarario.OrderViewModel
import pickup.CollectionComposables
import app.profile2.ProfileViewModel
import profileui.ProfileComposables
import questions.QuestionComposables
import app.torlania.TorlaNiaViewModel
import app.serverselection.ServerSelectionFragment

class ScreenLambda private constructor(
    @JvmField val switchId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int
) : Function2<T.m_2, Int, Unit> {

    /**
     * Fixes switchId at 11, which reaches the else branch, with fragment in first, modifier in
     * second, servers in third and server in fourth.
     */
    constructor(
        fragment: ServerSelectionFragment,
        modifier: f0.o_2,
        servers: List<*>,
        server: Server,
        changed: Int,
        defaultFlags: Int
    ) : this(11, fragment, modifier, servers, server, changed, defaultFlags)

    /**
     * Puts the modifier into the second slot. switchId comes from the caller, and values outside 0
     * to 10 fall into the ServerList branch, which needs a ServerSelectionFragment in first.
     */
    constructor(
        modifier: f0.o_2,
        first: Any?,
        third: Any?,
        fourth: kotlin.Function<*>,
        changed: Int,
        defaultFlags: Int,
        switchId: Int
    ) : this(switchId, first, modifier, third, fourth, changed, defaultFlags)

    /**
     * The parameter list has fourth before third, but each value is stored under its own name. So
     * the lambda given as fourth is what branches 3, 4, 5, 6, 8 and 9 pass ahead of third.
     */
    constructor(
        second: Any?,
        first: Any?,
        fourth: () -> Unit,
        third: kotlin.Function<*>,
        changed: Int,
        defaultFlags: Int,
        switchId: Int
    ) : this(switchId, first, second, third, fourth, changed, defaultFlags)

    /**
     * Fixes switchId at 7 and stores onNoClick in third and onYesClick in fourth. Branch 7 passes
     * fourth before third, so the call receives question, answer, onYesClick, onNoClick in that
     * order.
     */
    constructor(
        question: String,
        answer: Boolean?,
        onYesClick: () -> Unit,
        onNoClick: () -> Unit,
        changed: Int,
        defaultFlags: Int
    ) : this(7, question, answer, onNoClick, onYesClick, changed, defaultFlags)

    /**
     * Every branch passes the stored changed with its lowest bit set, so 6 becomes 7 and 0 becomes
     * 1, and passes defaultFlags as stored. The flags argument of invoke is not passed on.
     */
    override fun invoke(composer: T.m_2, flags: Int) {
        when (switchId) {
            0 -> DialogComposables.ItemAllergensDialog(second as f0.o_2, first as String, third as String, fourth as () -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            1 -> ProfileComposables.BadgeView(second as f0.o_2, first as Badge, third as BadgesViewModel, fourth as (Badge) -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            2 -> ProfileComposables.OrderHistoryScreen(second as f0.o_2, first as Activity, third as ProfileViewModel, fourth as () -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            3 -> ProfileComposables.OrderCard(second as f0.o_2, first as Order, fourth as () -> Unit, third as () -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            4 -> CommonComposables.ConfirmDialog(second as f0.o_2, first as AllergensInfo, fourth as () -> Unit, third as (Any?) -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            5 -> CollectionComposables.showCollectionScreen(second as Activity, first as OrderViewModel, fourth as () -> Unit, third as () -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            6 -> CommonComposables.showYesNoQuestion(second as f0.o_2, first as Boolean?, fourth as () -> Unit, third as () -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            7 -> QuestionComposables.showYesNoQuestion(first as String, second as Boolean?, fourth as () -> Unit, third as () -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            8 -> QuestionComposables.showLabeledRow(second as f0.o_2, first as Int?, fourth as () -> Unit, third as () -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            9 -> CommonComposables.showVoucherList(second as List<*>, first as TorlaNiaViewModel, fourth as () -> Unit, third as (Any?) -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            10 -> CommonComposables.LabelValueRow(second as f0.o_2, first as String, third as H0.E_2, fourth as () -> Unit, composer, T.t_2.a1(changed or 1), defaultFlags)
            else -> (first as ServerSelectionFragment).ServerList(second as f0.o_2, third as List<*>, fourth as Server, composer, T.t_2.a1(changed or 1), defaultFlags)
        }
    }
}
