package orderui

import T.composeWith
import T.h0_2
import T.m_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import theme.AppColors
import theme.AppTypography

/** The order and reward screens' small state reads and composables, as their compiled forms call them. */
object ComposeHelpers {
    /** Whether the card is the active one (the toggle state holds true). */
    @JvmStatic
    fun isActive(state: h0_2): Boolean = state.value as Boolean

    /** Whether the detail line is open (the state holds true). */
    @JvmStatic
    fun isExpanded(state: h0_2): Boolean = state.value as Boolean

    @JvmStatic
    fun readExpanded(state: h0_2): Boolean = isExpanded(state)

    @JvmStatic
    fun alphaOf(state: MutableFloatState): Float = state.floatValue

    /** The loaded animation, null while it loads. */
    @JvmStatic
    fun composition(result: LottieCompositionResult): LottieComposition? = result.value

    /** The reward card's detail line, shown when the redeem failed. */
    @JvmStatic
    fun rewardDetail(reward: SpecialReward, composer: m_2): String = composeWith(composer) { stringResource(R.string.generic_error) }

    /** The refund line of a cancelled or refunded order; a tap runs [onClick]. */
    @JvmStatic
    fun RefundedNotice(order: Order, onClick: kotlin.jvm.functions.Function0<*>, composer: m_2, changed: Int) = composeWith(composer) {
        Text(
            stringResource(R.string.refund_pending),
            Modifier.clickable { onClick() }.padding(vertical = 8.dp),
            color = AppColors.textSecondary,
            style = AppTypography.body,
        )
    }
}
