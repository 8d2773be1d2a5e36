/*
 * Fills an inflated redeem bottom sheet from an order. It first sets texts and visibilities. For a
 * redeemed order it then fades orderRedeemer and may start a special-reward fetch, before wiring
 * click and seek-bar listeners to onDismiss and redeemListener. specialRewardData is read once, so
 * only a reward present at bind time is composed.
 */
package app.order.ui2

import android.app.Activity
import android.view.View
import b0.setContent
import androidx.lifecycle.r0_2
import app.badges.ScreenLambda
import app.callbacks.CallbackDispatcher
import app.charity.ui.DismissClickHandler
import app.main.nav.AnimationListener
import app.main.nav.isNetworkConnected
import app.main.nav.setStoreAndItemName
import app.order.actions.OrderActionListener
import app.order.actions.OrderSeekBarListener
import app.order.sheet.RedeemSheets
import app.quarario.FetchSpecialReward
import app.quarario.QuaraRioOrderViewModel
import app.util.CollectionUtils
import com.app.tgtg.databinding.OrderRedeemBottomSheetBinding
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import kotlinx.coroutines.CoroutineScope

internal class RedeemSheetBindingLambda(
    val order: Order?,
    val scope: CoroutineScope,
    val onDismiss: Function0<Unit>,
    val activity: Activity?,
    val viewModel: QuaraRioOrderViewModel,
    val extractIccSize: Int,
    val specialRewardClaimed: T.h0_2,
    val redeemListener: OrderActionListener,
    val specialRewardData: T.h0_2
) : Function1<OrderRedeemBottomSheetBinding, Unit> {
    override fun invoke(binding: OrderRedeemBottomSheetBinding) {
        val root = binding.root
        // A null order formats the text "null", since order?.quantity.toString() calls toString on
        // null.
        binding.tvQuantity.setText(
            String.format(
                root.context.getString(2132018742),
                order?.quantity.toString()
            )
        )

        binding.contentContainer.visibility = View.VISIBLE
        root.background = null
        binding.orderContainer.visibility = View.VISIBLE
        binding.tapToCollectView.visibility = View.GONE
        binding.tvOrderId.text = order?.orderId

        val orderRedeemer = binding.orderRedeemer
        // This is false for a null order, so order is non-null inside the branch below.
        val orderIsOnRedeemedState: Boolean = order?.state == OrderState.REDEEMED
        if (orderIsOnRedeemedState) {
            // Fades orderRedeemer to alpha 0 over 250 ms; the end callback is built from binding,
            // scope and onDismiss.
            val animator = orderRedeemer.animate().alpha(0f).setDuration(250L)
            val listener = AnimationListener(null, null, 15)
            listener.onAnimationEnd = com.adyen.threeds2.internal.n_2(3, binding, scope, onDismiss)
            animator.setListener(listener).start()
            // activity!! throws when activity is null; the fetch starts only when the network
            // check passes, the order is eligible and specialRewardClaimed holds false.
            if (isNetworkConnected(activity!!) && order.isEligibleForReward && !(specialRewardClaimed.value as Boolean)) {
                // orderId is read once here, so the launched block uses this value.
                val orderId = order.orderId
                oa.i_2.s(
                    r0_2.e(viewModel),
                    null,
                    null,
                    { FetchSpecialReward(
                        viewModel,
                        orderId,
                    ).run() },
                    3
                )
            }
        }
        // Only a positive extractIccSize prepares the swiper; 0 or a negative value leaves
        // slideCollect as is.
        if (extractIccSize > 0)
            RedeemSheets.prepareSwiper(orderRedeemer.binding.slideCollect)
        // A null order yields null names and a quantity of 1.
        setStoreAndItemName(
            root.context,
            binding.storeNameBottomSheet,
            order?.storeNameAndBranch,
            binding.tvBottomsheetItemName,
            order?.itemName,
            order?.quantity ?: 1
        )
        CollectionUtils.setClickListener(
            binding.imClose,
            DismissClickHandler(2, onDismiss)
        )
        // The collect button and the slide both report to redeemListener, the slide through a
        // listener that also holds binding.
        CollectionUtils.setClickListener(
            orderRedeemer.binding.btnCollect,
            CallbackDispatcher(redeemListener, 21)
        )
        orderRedeemer.binding.slideCollect.setOnSeekBarChangeListener(
            OrderSeekBarListener(
                redeemListener,
                binding,
                1
            )
        )
        val specialReward = specialRewardData.value
        // Only a non-null reward makes specialRewardView visible; otherwise its visibility is left
        // unchanged.
        if (specialReward != null) {
            val specialRewardView = binding.specialRewardView
            specialRewardView.visibility = View.VISIBLE
            specialRewardView.setContent(
                b0.b_2(
                    true, -1655313217,
                    ScreenLambda(specialReward, 15)
                )
            )
        }
    }
}
