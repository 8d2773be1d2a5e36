/*
 * Builds a Room database named receiptdb with the app's migrations and stores orders through
 * briefOrderDao. It checks which orders come back as active and in what order, the lookups by id
 * and invitation id, and the effect of an update. JUnit makes a new test instance for each test,
 * so each test builds its own db, which is closed afterward.
 */
package com.app.tgtg.gateway.local

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.migrations.AutoMigration1
import app.migrations.AutoMigration2
import app.migrations.AutoMigration3
import app.migrations.AutoMigration4
import app.migrations.AutoMigration5
import app.migrations.AutoMigration6
import app.migrations.AutoMigration7
import app.migrations.Migrations
import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.payment.Price
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/** receiptdb built as ServiceProvider builds it; the orders the order screens read back. */
@RunWith(HostRunner::class)
class LocalDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Room matches migrations by their start and end versions, not by their order in this list.
     * From versions 1 through 6, the fallback drops and recreates the tables instead of migrating.
     */
    private val db = Room.databaseBuilder(context, LocalDatabase::class.java, "receiptdb")
        .addMigrations(
            Migrations.migration1, Migrations.migration2, Migrations.migration3, Migrations.migration4,
            Migrations.migration5, Migrations.migration6, Migrations.migration7, Migrations.migration8,
            Migrations.migration9, Migrations.migration10, Migrations.migration11, Migrations.migration12,
            Migrations.migration13, Migrations.migration14, Migrations.migration15, Migrations.migration16,
            AutoMigration1, AutoMigration2, AutoMigration3, Migrations.migration17, AutoMigration4,
            Migrations.migration18, Migrations.migration19, AutoMigration5, AutoMigration6, AutoMigration7,
            Migrations.migration20, Migrations.migration21, Migrations.migration22, Migrations.migration23,
            Migrations.migration24, Migrations.migration25
        )
        .fallbackToDestructiveMigrationFrom(1, 2, 3, 4, 5, 6)
        .build()

    /**
     * The database is closed after each test because a new one is built for every test instance.
     */
    @After
    fun close() = db.close()

    /**
     * Only id, state and purchase time vary between orders. invitationId is built from id, so id 1
     * gives inv-1, which is the lookup made below.
     */
    private fun order(id: String, state: OrderState, time: String) = Order(
        orderId = id, state = state, orderType = OrderType.MAGICBAG, invitationId = "inv-$id",
        quantity = 2, totalPrice = Price("EUR", 798, 2), timeOfPurchase = time,
        pickupInterval = PickupInterval("2024-05-01T18:30:00Z", "2024-05-01T19:00:00Z"),
        deliveryMethod = DeliveryMethod.PICKUP, isCharity = true
    )

    @Test
    fun activeOrdersAreTheOpenOnesNewestFirst() = runBlocking {
        val dao = db.briefOrderDao()
        val older = order("1", OrderState.ACTIVE, "2024-05-01T10:00:00Z")
        val newer = order("2", OrderState.COLLECTION_OFFERED, "2024-05-02T10:00:00Z")
        dao.insertOrder(older)
        dao.insertOrder(newer)
        // A REDEEMED order is stored as well, so that the active list is shown to leave it out.
        dao.insertOrder(order("3", OrderState.REDEEMED, "2024-05-03T10:00:00Z"))

        // Both ACTIVE and COLLECTION_OFFERED count as active, and the later timeOfPurchase comes
        // first, so newer precedes older. The redeemed order is absent.
        assertEquals(listOf(newer, older), dao.getActiveOrders())
        assertEquals(older, dao.getOrderByInvitationId("inv-1"))

        // The copy keeps id 1, so it replaces the stored row. Its CANCELLED state takes it out of
        // the active list.
        dao.updateOrder(older.copy(state = OrderState.CANCELLED))
        assertEquals(listOf(newer), dao.getActiveOrders())
        assertEquals(OrderState.CANCELLED, dao.getOrderById("1")!!.state)
        // An id that was never inserted gives null rather than an exception.
        assertNull(dao.getOrderById("4"))
    }
}
