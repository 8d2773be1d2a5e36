/*
 * Builds an order bottom sheet body by inflating a view binding through AndroidViewBinding,
 * imported as AndroidView, and updating it with a RedeemSheetBindingLambda. The instance itself is
 * the ColumnScope content lambda, so every input is fixed when it is constructed and each invoke
 * only composes the view.
 */
package app.order.ui2

import android.app.Activity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding as AndroidView
import app.order.actions.OrderActionListener
import app.quarario.QuaraRioOrderViewModel as CPFConfiguration
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom sheet body that hosts the order view in an [AndroidView].
 */
class OrderSheetContent(
    private val modifier: Modifier,
    private val order: Order,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val activity: Activity?,
    private val sheetState: CPFConfiguration,
    private val mode: Int,
    private val viewModel: OrderActionListener,
    private val disabledState: T.h0_2,
    private val pendingState: T.h0_2,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The update callback is rebuilt only when one of its inputs changes.
        val fragment = remember(order, scope, onDismiss, activity, sheetState, mode, viewModel) {
            RedeemSheetBindingLambda(order, scope, onDismiss, activity, sheetState, mode, disabledState, viewModel, pendingState)
        }
        // OrderRedeemBottomSheetInflater creates the binding once, and AndroidViewBinding then
        // runs the remembered update lambda on it after inflation and again on recomposition.
        AndroidView(
            factory = OrderRedeemBottomSheetInflater,
            modifier = androidx.compose.foundation.layout.d_2.p(modifier.fillMaxWidth()),
            update = fragment
        )
    }
}
