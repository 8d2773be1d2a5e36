/*
 * Lays out the special-reward bottom sheet: a title row, whose text depends on the reward's
 * status, carries a close action, and below it a rounded card holds SpecialRewardContent. The
 * class only stores the reward, the coroutine scope, the sheet state, the callbacks and the shared
 * mutable states. Content must be called inside a ColumnScope and composes them. The same state
 * objects go both to the close action and to the card content.
 */
package ui.torlania

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.torlania.RewardStatus
import app.torlania.TorlaNiaViewModel
import theme.AppColors
import app.util.ComposeHelpers
import com.app.tgtg.R
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import kotlinx.coroutines.CoroutineScope

/**
 * The statusFlow, showState, errorState and swiperAlpha holders are shared by reference, so the
 * values written by one consumer are the values the others read.
 */
class RedeemBottomSheetContent(
    private val reward: SpecialReward,
    private val scope: CoroutineScope,
    private val redeemer: SheetState,
    private val onDismiss: () -> Unit,
    private val viewModel: TorlaNiaViewModel,
    private val statusFlow: MutableState<Boolean>,
    private val showState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val onRedeemed: () -> Unit,
    private val swiperAlpha: MutableFloatState,
    private val dialogState: LottieCompositionState,
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(R.dimen.default_margin),
                    end = dimensionResource(R.dimen.default_margin),
                    bottom = dimensionResource(R.dimen.sheet_bottom_padding)
                )
        ) {
            // valueOf matches the status string exactly against the constant names: "expired"
            // selects special_reward_expired, while any string that names no constant throws
            // IllegalArgumentException during composition. The when has no else, so these three
            // cases cover RewardStatus.
            val titleRes: Int =  when(RewardStatus.valueOf(reward.status)){
                RewardStatus.redeemed -> R.string.you_already_redeemed_it
                RewardStatus.expired -> R.string.special_reward_expired
                RewardStatus.active -> R.string.now_redeem_it
            }

            // The runner is kept across recompositions and built again only when scope, redeemer,
            // onDismiss or viewModel changes; statusFlow is passed at that moment as the same
            // state object.
            val onClose = remember(scope, redeemer, onDismiss, viewModel) {
                ScopedActionRunner(scope, redeemer, onDismiss, viewModel, statusFlow)
            }

            // The title row gets the status-dependent label and uses the remembered runner as its
            // action.
            ComposeHelpers.showLabeledRow(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.default_margin)),
                label = titleRes,
                action = onClose
            )
            // The card's container colour switches between the primary and secondary theme colours
            // according to showState, with 12 dp rounded corners.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = if (showState.booleanState)
                        AppColors.primary
                    else
                        AppColors.secondary
                )
            ) {
                // The inner content gets the same scope, view model and shared states, including
                // the Lottie state for the dialog.
                SpecialRewardContent(
                    reward= reward,
                    showState=showState,
                    errorState=errorState,
                    statusFlow=statusFlow,
                    scope=scope,
                    onRedeemed=onRedeemed,
                    viewModel=viewModel,
                    swiperAlphaState =swiperAlpha,
                    dialogState=dialogState
                )
            }
        }
    }
}
