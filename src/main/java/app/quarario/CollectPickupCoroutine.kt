/*
 * Loads one order by id and, on success, publishes it and its state, records the pickup, logs two
 * analytics events and may raise the user's loyalty stamps; on failure it publishes the error
 * instead. The isLoading flow is set true first and cleared before the order or error is
 * published.
 */
package app.quarario

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.data.impact.PreferenceMigrator as AppSettings
import kotlinx.coroutines.launch

/**
 * Loads the order, publishes it and its state, then tracks the pickup and updates the loyalty stamps.
 */
internal class CollectPickupCoroutine(
    private val viewModel: QuaraRioOrderViewModel,
    private val orderId: String,
    private val method: String,
) {
    suspend operator fun invoke() {
        viewModel.isLoading.emit(true)
        val result = viewModel.orderRepository.orderImmediate(orderId, null)
        val order = result.getOrNull()
        if (order != null) {
            viewModel.orderFlow.emit(order)
            viewModel.orderState.emit(order.state)
            viewModel.isLoading.emit(false)
            viewModel.tracker.recordPickup(order)
            viewModel.logEvent(
                AnalyticsEvent.OTHER_PURCHASE_COLLECTED,
                mapOf(
                    AnalyticsParam.ITEM_TYPE to order.orderType,
                    AnalyticsParam.COLLECTION_TYPE to viewModel.collectionType(),
                    AnalyticsParam.PICKUP_WINDOW_START_SECOND to order.pickupInterval?.pickupWindowStartSecond,
                    AnalyticsParam.ORDER_ID to order.orderId,
                    AnalyticsParam.STATE to order.state,
                    AnalyticsParam.METHOD to method,
                ),
            )
            viewModel.logEvent(AnalyticsEvent.CORE_PICKUP_COMPLETED, null)
            // Only users with a loyalty card who are not in business mode get stamps.
            if (viewModel.userRepository.currentUser().mobileUserLoyaltyCard != null && !(
                    AppSettings.settings.getBoolean(
                        "isBusinessMode",
                        false,
                    )
                )
            ) {
                // Users already at 9 or more stamps are left unchanged, and no reset is launched.
                if (viewModel.userRepository.loyaltyStamps() <= 8) {
                    // Adds the quantity of the order held in orderSource, not the one just loaded,
                    // and caps the total at 9: for example, 7 stamps plus quantity 3 gives min(10,
                    // 9) = 9, and a null source adds 0.
                    val stamps = minOf(
                        viewModel.userRepository.loyaltyStamps() + (viewModel.orderSource.value?.quantity ?: 0),
                        9,
                    )
                    // Writes the count into the cached user's card only the first time for each
                    // view model; later pickups skip the write.
                    if (!viewModel.loyaltyStampsSet) {
                        viewModel.userRepository.currentUser()
                            .mobileUserLoyaltyCard?.loyaltyStamps = stamps
                        viewModel.loyaltyStampsSet = true
                    }
                    viewModel.viewModelScope.launch { DelayedFlagReset(viewModel).run() }
                }
            }
        } else {
            val error = result.exceptionOrNull() ?: return
            viewModel.isLoading.emit(false)
            viewModel.errorFlow.emit(error)
        }
    }
}
