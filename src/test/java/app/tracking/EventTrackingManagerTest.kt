/*
 * Calls trackOrderEvent once on a fresh EventTrackingManager and checks the one recorded event:
 * its type is ORDERS_CHANGED and its params are exactly four entries.
 */
package app.tracking

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import org.junit.Assert.assertEquals
import org.junit.Test

/** The properties an order change is tracked with. */
class EventTrackingManagerTest {
    @Test
    fun orderEventCarriesItemTypeOrderStoreAndItem() {
        val manager = EventTrackingManager()
        manager.trackOrderEvent("Magic Bag", "order-1", null, "Bakery", "item-7")

        val tracked = manager.events.single()
        assertEquals(AnalyticsEvent.ORDERS_CHANGED, tracked.event)
        // The null argument has no key in the expected map, so any param recorded for it would
        // break this equality.
        assertEquals(
            mapOf(
                AnalyticsParam.ITEM_TYPE to "Magic Bag",
                AnalyticsParam.ORDER_ID to "order-1",
                AnalyticsParam.STORE_NAME to "Bakery",
                AnalyticsParam.ITEM_ID to "item-7",
            ),
            tracked.params,
        )
    }
}
