/*
 * When invoked, forwards all eleven captured values with the composer to RedeemSheets.RedeemSheet.
 */
package app.order.ui2

import R.d2_2
import android.app.Activity
import app.order.actions.OrderActionListener
import app.order.sheet.RedeemSheets
import app.quarario.QuaraRioOrderViewModel
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope

internal class RedeemSheetContentLambda(
    val order: Order?,
    val modifier: f0.o_2,
    val redeemListener: OrderActionListener,
    val sheetState: d2_2,
    val scope: CoroutineScope,
    val extractIccSize: Int,
    val activity: Activity?,
    val viewModel: QuaraRioOrderViewModel,
    val onDismiss: Function0<Unit>,
    val shouldEnableOrderCancelButton: Int,
    val qrCodeSize: Int
) : Function2<T.m_2, Int, Unit> {
    override fun invoke(composer: T.m_2, qrCodeSize: Int) {
        // shouldEnableOrderCancelButton goes in with its lowest bit set through T.t_2.a1; the last
        // argument reads the constructor's qrCodeSize through this because invoke's second
        // parameter shares that name.
        RedeemSheets.RedeemSheet(
            order,
            modifier,
            redeemListener,
            sheetState,
            scope,
            extractIccSize,
            activity,
            viewModel,
            onDismiss,
            composer,
            T.t_2.a1(shouldEnableOrderCancelButton or 1),
            this.qrCodeSize
        )
    }
}
