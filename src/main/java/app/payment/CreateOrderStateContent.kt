package app.payment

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
        OrderStateContent(
            state = displayed.value,
            cta = { fragment.onBackClicked() },
        )
    }
}
