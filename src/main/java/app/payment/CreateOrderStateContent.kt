package app.payment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import app.order.OrderStateContent
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CreateOrderStateContent(
    private val fragment: PaymentOptionsFragment,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val fragment: PaymentOptionsFragment = fragment
        // Collecting as state makes this content recompose whenever the displayed order state
        // changes.
        val displayed = fragment.viewModel.displayed.collectAsState()
        // The sheet is set to expanded on every composition, so the order state shows at full
        // height.
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Its button and Back close the sheet, back to the page under it (the navigation's own
        // Back would go to the step that shows this screen again).
        val close = FragmentActionFunction(fragment, 1)
        BackHandler(onBack = close)
        OrderStateContent(
            state = displayed.value,
            cta = close,
        )
    }
}
