/*
 * Supplies composable content for list items and navigation destinations from one class. kind
 * fixes what is drawn, target holds the data or activity it reads, and extra holds a callback or
 * mutable state whose type depends on kind. For kinds 0 and 1, invoke treats p2 as an index into
 * target's badges or entries. For any other kind it treats p1 and p2 as the animated content scope
 * and back stack entry and hands off to renderContent. Callbacks are wrapped in remember so
 * recomposition reuses the same instance while their keys stay equal, and pairing a kind with the
 * wrong target or extra type fails at the cast.
 */
package app.badge.ui

import Cc.F_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.discover2.ViewActionHandler
import app.main.nav.BadgeItem
import app.torlania.RewardSelectedAction
import app.torlania.RewardStatus
import app.torlania.TorlaNiaAction
import app.torlania.TorlaNiaViewModel
import app.ui.action.InputActionHandler
import app.ui.entry.EntryClickAction
import app.ui.helpers.ConstraintHelpers
import app.ui.input.ConstraintInputContent
import app.ui.input.ConstraintInputEntry
import app.ui.support.WeightedLabelButton
import app.ui.util2.VoucherDetailsContent
import app.util.ComposableFunction4
import app.voucher.VoucherActionCallback
import app.voucher.VoucherInputCallback
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.badge.BadgeCollection
import com.app.tgtg.model.remote.specialrewards.response.SpecialRewardsResponse
import com.app.tgtg.model.remote.voucher.response.VoucherDetailsResponse

// kind selects the content: 0 and 1 render list items, 2 and above render navigation destinations
class ComposeLambdaWrapper(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : ComposableFunction4 {
    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // p2 is the item index; a value outside the badges list throws at the lookup.
                val int = p2 as Int
                val currentBadge = (target as BadgeCollection).badges[int]
                @Suppress("UNCHECKED_CAST")
                val onBadgeClick = extra as (Any?) -> Unit
                // Keyed on onBadgeClick: a new callback yields a new forwarder, while the same one
                // keeps the wrapper stable across recompositions.
                val stableOnBadgeClick = remember(onBadgeClick) {
                    CallbackForwarder(2, onBadgeClick)
                }
                BadgeItem(
                    currentBadge = currentBadge,
                    onBadgeClick = stableOnBadgeClick
                )
            }
            1 -> {
                val int = p2 as Int
                val constraintInputContent = target as ConstraintInputContent
                // Every entry is cast to ConstraintInputEntry, so an entry of another type throws
                // instead of being skipped.
                val label = (constraintInputContent.entries[int] as ConstraintInputEntry).label
                // A null label draws nothing at all for this index.
                if (label != null) {
                    val onClickAction = extra as InputActionHandler
                    // The label must be an Int; it is passed on as onListenerChange.
                    val resId = label as Int
                    // Keyed on handler, content and index, so a row keeps its action object until
                    // any of the three changes.
                    val stableOnClickAction = remember(onClickAction, constraintInputContent, int) {
                        EntryClickAction(onClickAction, constraintInputContent, int)
                    }
                    WeightedLabelButton(
                        onListenerChange = resId,
                        hasExistingKey = 0,
                        onClickAction = stableOnClickAction
                    )
                }
            }
            // Kind 2 and every higher kind take the same call; renderContent then separates the
            // rewards history (2) from the voucher details (anything else).
            2 -> renderContent(scope = p1 as AnimatedContentScope, entry = p2 as NavBackStackEntry)
            else -> renderContent(scope = p1 as AnimatedContentScope, entry = p2 as NavBackStackEntry)
        }
    }

    @Composable
    fun renderContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Any kind other than 2 lands in the voucher branch, including 0 and 1 if this is called
        // directly.
        when (kind) {
            2 -> {
                val torlaNiaActivity = target as TorlaNiaActivity
                // The value is cast to a nullable SpecialRewardsResponse; while it is null this
                // branch draws nothing.
                val torlaNia =
                    F_2.I(torlaNiaActivity.viewModel.rewards).value as SpecialRewardsResponse?
                if (torlaNia != null) {
                    @Suppress("UNCHECKED_CAST")
                    val onGiftValueSelected = extra as MutableState<Boolean>
                    // Only redeemed and expired rewards belong to the history
                    val history =
                        torlaNia.torlaNia?.filter { val status = RewardStatus.valueOf(it.status)
            // valueOf throws on a status string that matches no RewardStatus constant. If
            // torlaNia.torlaNia is null, history is null too.
            if (status != RewardStatus.REDEEMED) status == RewardStatus.EXPIRED else true }
                    // Obtained through Hilt from the composition's ViewModelStoreOwner rather than
                    // read from torlaNiaActivity like the rewards above.
                    val rewardsViewModel = hiltViewModel<TorlaNiaViewModel>()
                    // Keyed only on the activity, so both action objects survive recomposition for
                    // as long as the activity instance stays the same.
                    val onBackNavigation = remember(torlaNiaActivity) {
                        TorlaNiaAction(torlaNiaActivity, 2)
                    }
                    val onRewardClick = remember(torlaNiaActivity) {
                        RewardSelectedAction(torlaNiaActivity, onGiftValueSelected, 1)
                    }
                    ConstraintHelpers.RewardsHistoryScreen(
                        rewards = history,
                        viewModel = rewardsViewModel,
                        onBackNavigation = onBackNavigation,
                        onRewardClick = onRewardClick
                    )
                }
            }
            else -> {
                val voucherActivity = target as VoucherActivity
                val uiState = F_2.I(voucherActivity.viewModel.voucherDetails)
                // Both fields come from the same current value. A null response gives null voucher
                // and usage details, yet the content is still drawn.
                val voucherItem = (uiState.value as VoucherDetailsResponse?)?.voucher
                val voucherUsageDetails = (uiState.value as VoucherDetailsResponse?)?.voucherUsageDetails
                val onActionCallback = remember(voucherActivity) {
                    VoucherActionCallback(
                        voucherActivity,
                        2
                    )
                }
                val onInputCallback = remember(voucherActivity) {
                    VoucherInputCallback(
                        voucherActivity,
                        1
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val giftValue = extra as MutableState<String?>
                val onPinFilled = remember(voucherActivity) {
                    // Captures both the gift value state and the activity, but is keyed only on
                    // the activity.
                    ViewActionHandler(11, giftValue, voucherActivity)
                }
                VoucherDetailsContent(
                    voucherItem = voucherItem,
                    voucherUsageDetails = voucherUsageDetails,
                    onActionCallback = onActionCallback,
                    onInputCallback = onInputCallback,
                    onPinFilled = onPinFilled
                )
            }
        }
    }
}
