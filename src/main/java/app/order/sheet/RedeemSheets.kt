package app.order.sheet

import R.d2_2
import T.composeWith
import android.app.Activity
import android.widget.SeekBar
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.actions.OrderActionListener
import app.quarario.QuaraRioOrderViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTypography

/** The order's redeem sheet, which compiled-form content lambdas call with their composer. */
object RedeemSheets {
    /** The redeem view's swipe-to-collect slider starts at rest: 0 out of 100. */
    @JvmStatic
    fun prepareSwiper(swiper: SeekBar) {
        swiper.max = 100
        swiper.progress = 0
    }

    /**
     * The redeem sheet's body: the order's store, item and quantity, the collect button (handed to
     * [redeemListener]) and the close button, which hides [sheetState] and then runs [onDismiss].
     */
    @JvmStatic
    fun RedeemSheet(
        order: Order?, modifier: f0.o_2, redeemListener: OrderActionListener, sheetState: d2_2,
        scope: CoroutineScope, extractIccSize: Int, activity: Activity?, viewModel: QuaraRioOrderViewModel,
        onDismiss: () -> Unit, composer: T.m_2, changed: Int, qrCodeSize: Int,
    ) = composeWith(composer) {
        Column(modifier.fillMaxWidth().padding(16.dp)) {
            Text(order?.storeNameAndBranch ?: order?.storeName.orEmpty(), style = AppTypography.sectionTitle)
            Text(order?.itemName.orEmpty(), style = AppTypography.body)
            Text(stringResource(R.string.redeem_info, (order?.quantity ?: 1).toString()), style = AppTypography.body)
            Button(onClick = { redeemListener.onAction() }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(stringResource(R.string.redeem_card))
            }
            TextButton(onClick = { scope.launch { sheetState.b() }.invokeOnCompletion { onDismiss() } }) {
                Text(stringResource(R.string.close))
            }
        }
    }
}
