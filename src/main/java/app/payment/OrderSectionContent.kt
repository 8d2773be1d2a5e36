/*
 * Renders one of two payment destinations of the fragment, chosen by kind. Kind 0 preselects the
 * first charity method that is not a fake door and shows the charity item card with back, link and
 * dismiss handlers from the fragment. Any other kind expands the fragment's bottom sheet, shows
 * the address form in a loading sheet and calls sheetDismissed when the view model state changes.
 */
package app.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import app.components.LoadingSheet
import app.ui.support.CharityItemCard
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentType
import com.google.android.material.bottomsheet.BottomSheetBehavior

class OrderSectionContent(
    private val fragment: PaymentOptionsFragment,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                val f = fragment
                val paymentMethods = f.viewModel.paymentMethods.value
                // Preselect the charity payment method, if one is offered
                val methods = paymentMethods
                    .filter { it.paymentProvider == PaymentProvider.CHARITY && it.paymentType != PaymentType.FAKE_DOOR }
                // This runs during composition, so the selection repeats on each recomposition;
                // when no method matches, nothing is selected.
                methods.firstOrNull()?.let { f.viewModel.selectPaymentMethod(it) }
                val uriHandler = LocalUriHandler.current
                val basicItem = f.viewModel.basicItem()
                // The cast throws if the item is null or not a CharityItem, so kind 0 must only be
                // shown for charity items.
                val item = basicItem as CharityItem
                val onBack = remember(f) { { f.onBackClicked() } }
                val onLink = remember(f, uriHandler) { { f.openCharityLink(uriHandler) } }
                val onDismissSheet = remember(f) { { f.handleBackPressed() } }
                CharityItemCard(
                    item = item,
                    onBack = onBack,
                    onLink = onLink,
                    onDismissSheet = onDismissSheet,
                )
            }
            else -> {
                val f = fragment
                val state = f.viewModel.state
                val lifecycleOwner = f.viewLifecycleOwner
                // Remembering the observer keeps the same instance across recompositions, and
                // LiveData ignores a repeat observe call with the same observer and owner, so only
                // one registration exists.
                val observer = remember(f) {
                    Observer<PaymentOptionState> { f.sheetDismissed() }
                }

                state.observe(lifecycleOwner, observer)
                f.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                // The address form and a no-op dismiss. Dismissal comes only through the state
                // observer above.
                LoadingSheet(content = { AndroidViewBinding(CheckoutAddressContainerInflater) }, onDismiss = {})
            }
        }
    }
}
