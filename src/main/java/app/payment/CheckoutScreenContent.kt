/*
 * Draws the checkout step of the payment bottom sheet as a composable, driven by a
 * PaymentOptionsFragment and its view model. Each composition forces the sheet to expanded and
 * collects the view model's flows as Compose state. Every user action goes back to a fragment
 * method through lambdas passed to CheckoutContent. Remembered state for tooltip visibility,
 * anchor coordinates, dismissal time and content expansion is shared by CheckoutContent,
 * CheckoutTooltip and the bottom gradient. A non-null displayed value sends navigation to the
 * "errorView" destination.
 */
package app.payment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.navigation.NavBackStackEntry
import app.checkout.ui.CheckoutContent
import app.common.CheckoutTooltip
import app.common.pickupWindowText
import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The payment-sheet flag is passed on to the payment-method and pay handlers. A change in
 * itemsState relaunches the payment-method update.
 */
class CheckoutScreenContent(
    private val showPaymentSheet: MutableState<Boolean>,
    private val itemsState: State<List<*>>,
    private val fragment: PaymentOptionsFragment,
) {
    /**
     * Matches a navigation composable's content signature; scope and entry are accepted but never
     * read.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val fragment: PaymentOptionsFragment = fragment
        // This assignment runs on every recomposition, so the sheet is set back to expanded
        // whenever this screen recomposes.
        fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Back closes the sheet (the navigation's own Back would go to the allergens step under it).
        BackHandler { fragment.handleBackPressed() }
        val viewModel = fragment.viewModel
        val priceSpecification = viewModel.priceSpecificationFlow.collectAsState()
        val price = viewModel.price.collectAsState()
        val quantity = viewModel.quantity.collectAsState()
        val userAddress = viewModel.addressFlow.collectAsState()
        // isoCode and estimatedDelivery stay null unless the item is a ManufacturerItem with every
        // field in the chain present.
        val isManufacturerItem = viewModel.item?.itemType == ItemType.MANUFACTURER
        val isoCode =
            (viewModel.item as? ManufacturerItem)?.store?.storeLocation?.address?.pickupCountry?.isoCode
        val estimatedDelivery =
            (viewModel.item as? ManufacturerItem)?.information?.manufacturerInformation?.estimatedDelivery
        val paymentMethods = viewModel.paymentMethods.collectAsState()
        val paymentEnabled = viewModel.paymentEnabled.collectAsState()
        val isLoading = viewModel.isLoading.collectAsState()
        // The navigation call sits in composition, so it repeats on every recomposition while the
        // displayed value stays non-null; as a single top it adds the state screen once.
        if (viewModel.displayed.collectAsState().value != null) {
            fragment.navController?.navigate("errorView") { launchSingleTop = true }
        }

        val tooltipCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
        val showTooltip = remember { mutableStateOf(false) }
        // Set to the current time on dismissal and reset to 0 when the tooltip is shown again;
        // nothing in this file reads it.
        val tooltipDismissedAt = remember { mutableLongStateOf(0L) }
        val isContentExpanded = remember { mutableStateOf(false) }

        val currency = priceSpecification.value?.total?.currency
        // The update runs only once a non-empty total currency is known. It restarts when the
        // items list changes, and also when the currency goes from empty to non-empty, because the
        // effect then re-enters composition.
        if (!currency.isNullOrEmpty()) {
            LaunchedEffect(itemsState.value) {
                // Price specification is read when the effect runs, so a change in it alone does
                // not relaunch the update while the currency stays non-empty.
                fragment.updatePaymentMethods(itemsState.value, priceSpecification.value)
            }
        }

        if (showTooltip.value) {
            // Nothing is drawn until CheckoutContent has filled in the anchor coordinates, even if
            // showTooltip is already true.
            tooltipCoordinates.value?.let { coordinates ->
                CheckoutTooltip(showTooltip, coordinates) {
                    tooltipDismissedAt.longValue = System.currentTimeMillis()
                    showTooltip.value = false
                }
            }
        }

        Box {
            // Prefer the per-user purchase limit; fall back to the number of items available.
            val maxQuantity =
                if (viewModel.item?.userPurchaseLimit != null && viewModel.item?.userPurchaseLimit != 0) {
                    viewModel.item!!.userPurchaseLimit
                } else {
                    viewModel.item?.itemsAvailable ?: 0
                }
            // Any other delivery method, null included, gets the same string as PARCEL_DELIVERY.
            val deliveryLabel =
                when (viewModel.item?.store?.deliveryMethod) {
                    DeliveryMethod.PICKUP -> fragment.getString(2132018409)
                    DeliveryMethod.DELIVERY -> fragment.getString(2132018411)
                    DeliveryMethod.PARCEL_DELIVERY -> fragment.getString(2132018410)
                    else -> fragment.getString(2132018410)
                }
            // A bank transaction fee counts as present whenever the setting is non-null, whatever
            // its value.
            val hasBankTransactionFee = viewModel.repository.paymentSettings().bankTransactionFee != null
            val showCardIssueWarning = viewModel.repository.paymentSettings().showCardIssueWarning
            // viewModel.item must be non-null by this point, or this line throws.
            val pickupText = pickupWindowText(fragment.context, viewModel.item!!)

            // Arguments are positional, so their order must match CheckoutContent's parameters
            // exactly. The method list holds only the selected payment method when one is chosen,
            // and the full list otherwise.
            CheckoutContent(
                priceSpecification.value,
                quantity.value,
                price.value,
                viewModel.item?.pickupInterval,
                viewModel.item?.logoPicture?.currentUrl,
                viewModel.item?.displayName,
                viewModel.storeName(),
                { fragment.onCloseClicked() },
                maxQuantity,
                { fragment.onPickupInfoClicked() },
                { fragment.onTermsClicked() },
                fragment::onQuantityChanged,
                { fragment.onPaymentMethodsClicked(showPaymentSheet) },
                { fragment.onPayClicked(showPaymentSheet, paymentMethods.value, paymentEnabled.value) },
                { fragment.onAddressClicked() },
                { fragment.onVoucherClicked() },
                viewModel.paymentMethod.collectAsState().value?.let { listOf(it) } ?: paymentMethods.value,
                { fragment.onPaymentMethodSelected(it) },
                isLoading.value,
                isManufacturerItem,
                viewModel.item?.information?.coverPicture?.currentUrl,
                isoCode,
                estimatedDelivery,
                userAddress.value,
                deliveryLabel,
                hasBankTransactionFee,
                showCardIssueWarning,
                paymentEnabled.value,
                pickupText,
                tooltipCoordinates,
                isContentExpanded,
                {
                    // Clearing the dismissal time and setting showTooltip makes the tooltip block
                    // above draw it on the next recomposition.
                    tooltipDismissedAt.longValue = 0L
                    showTooltip.value = true
                },
            )
            // Nothing in this file sets isContentExpanded, so the gradient's 300 ms fade follows
            // only the changes CheckoutContent makes to that shared state.
            AnimatedVisibility(
                visible = !isContentExpanded.value,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = fadeIn(tween(300)),
                exit = fadeOut(tween(300)),
            ) {
                CheckoutBottomGradient()
            }
        }
    }
}
