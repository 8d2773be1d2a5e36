/*
 * Room access to the orders table. The constructor builds insert, update and delete adapters and
 * shared statements on one database, and each suspend method hands its work to CoroutinesRoom.
 * Reads acquire a RoomSQLiteQuery, bind parameters and run outside a transaction with a
 * CancellationSignal. Writes run inside a transaction. Enums are stored as their constant names,
 * converted by paired methods whose string side throws on unknown text.
 */
package app.order.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.app.tgtg.model.remote.user.requests.AddressType
import app.converters.Converters
import app.storage.InsertAdapter
import com.app.tgtg.gateway.local.LocalDatabase_Impl
import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType

class OrderDao_Impl(
    __db: LocalDatabase_Impl
) : OrderDao2 {
    val database: RoomDatabase

    val _insertionAdapterOfOrder: InsertAdapter

    val _converters: Converters = Converters()

    val _updateAdapterOfOrder: OrderEntityAdapter

    val _deleteAdapterOfOrder: OrderEntityAdapter

    val _preparedStmtOfDeleteOrder: DaoStatement

    val _preparedStmtOfUpdateStatus: DaoStatement

    val _preparedStmtOfClearCache: DaoStatement

    val _sharedStmtOfOrders: DaoStatement

    val _sharedStmtOfOrderRows: DaoStatement

    /**
     * Every adapter and statement gets the same database, so all of them share its connection and
     * transaction state.
     */
    init {
        this.database = __db
        this._insertionAdapterOfOrder = InsertAdapter(__db, this, 8)
        this._updateAdapterOfOrder = OrderEntityAdapter(__db, this, 0)
        this._deleteAdapterOfOrder = OrderEntityAdapter(__db, this, 1)
        this._preparedStmtOfDeleteOrder = DaoStatement(__db, 6)
        // built but never kept
        DaoStatement(__db, 7)
        this._preparedStmtOfUpdateStatus = DaoStatement(__db, 8)
        this._preparedStmtOfClearCache = DaoStatement(__db, 9)
        this._sharedStmtOfOrders = DaoStatement(__db, 10)
        this._sharedStmtOfOrderRows = DaoStatement(__db, 11)
    }

    /**
     * Each constant maps to its own name spelled the same way, so stringToDeliveryMethod reverses
     * this exactly. The when is exhaustive, so a new constant will not compile until it is added
     * here.
     */
    fun deliveryMethodToString(method: DeliveryMethod): String = when (method) {
        DeliveryMethod.HOME -> "HOME"
        DeliveryMethod.PICKUP -> "PICKUP"
        DeliveryMethod.HOME_AND_PICKUP -> "HOME_AND_PICKUP"
        DeliveryMethod.DELIVERY -> "DELIVERY"
        DeliveryMethod.PARCEL_DELIVERY -> "PARCEL_DELIVERY"
    }

    /**
     * Matching is exact and case sensitive: "PICKUP" yields PICKUP, while "pickup" reaches else
     * and throws IllegalArgumentException instead of returning a default.
     */
    fun stringToDeliveryMethod(value: String): DeliveryMethod = when (value) {
        "PICKUP" -> DeliveryMethod.PICKUP
        "HOME" -> DeliveryMethod.HOME
        "HOME_AND_PICKUP" -> DeliveryMethod.HOME_AND_PICKUP
        "DELIVERY" -> DeliveryMethod.DELIVERY
        "PARCEL_DELIVERY" -> DeliveryMethod.PARCEL_DELIVERY
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    fun orderTypeToString(type: OrderType): String = when (type) {
        OrderType.MAGICBAG -> "MAGICBAG"
        OrderType.MANUFACTURER -> "MANUFACTURER"
        OrderType.CHARITY -> "CHARITY"
        OrderType.FLASH_SALES -> "FLASH_SALES"
        OrderType.UNKNOWN -> "UNKNOWN"
    }

    /**
     * Stored text such as "CHARITY" maps back to its constant, and any unknown value throws
     * instead of falling back to UNKNOWN.
     */
    fun stringToOrderType(value: String): OrderType = when (value) {
        "MANUFACTURER" -> OrderType.MANUFACTURER
        "FLASH_SALES" -> OrderType.FLASH_SALES
        "UNKNOWN" -> OrderType.UNKNOWN
        "MAGICBAG" -> OrderType.MAGICBAG
        "CHARITY" -> OrderType.CHARITY
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    fun addressTypeToString(type: AddressType): String = when (type) {
        AddressType.HOME -> "HOME"
        AddressType.WORK -> "WORK"
        AddressType.OTHER -> "OTHER"
        AddressType.UNKNOWN -> "UNKNOWN"
    }

    fun stringToAddressType(value: String): AddressType = when (value) {
        "HOME" -> AddressType.HOME
        "WORK" -> AddressType.WORK
        "OTHER" -> AddressType.OTHER
        "UNKNOWN" -> AddressType.UNKNOWN
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * The second argument true runs the write in a transaction, and OrderWriteTask receives this
     * DAO and the order.
     */
    public override suspend fun insertOrder(order: Order): Unit =
        CoroutinesRoom.execute(database, true, OrderWriteTask(this, order, 0))

    /**
     * Returns only orders in one of the three listed states, newest purchase first. acquire is
     * given zero arguments because the SQL has no placeholders, and the CancellationSignal lets
     * Room stop the query if the coroutine is cancelled.
     */
    public override suspend fun getActiveOrders(): List<Order> {
        val _sql: String = "SELECT * FROM orders WHERE state == 'ACTIVE' OR state == 'COLLECTION_OFFERED' OR state == 'COLLECTION_DELEGATED' ORDER BY timeOfPurchase DESC"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, OrderQueryTask(this, _statement, 2))
    }

    /**
     * Binds orderId to the single placeholder. The result is nullable because no row may match.
     */
    public override suspend fun getOrderById(orderId: String): Order? {
        val _sql: String = "SELECT * FROM orders WHERE orderId = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, orderId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, OrderQueryTask(this, _statement, 3))
    }

    public override suspend fun getOrderByInvitationId(invitationId: String): Order? {
        val _sql: String = "SELECT * FROM orders WHERE invitationId = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, invitationId)
        val _cancellationSignal: CancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, OrderQueryTask(this, _statement, 4))
    }

    public override suspend fun updateOrder(order: Order): Unit =
        CoroutinesRoom.execute(database, true, OrderWriteTask(this, order, 1))

    public override suspend fun replaceOrder(order: Order): Unit =
        CoroutinesRoom.execute(database, true, OrderWriteTask(this, order, 2))

    /**
     * Compiled once and reused, so every acquire must be paired with a release before the next
     * caller can take it.
     */
    private val clearInvitationStatement = object : androidx.room.SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE orders SET invitationId = NULL WHERE invitationId = ?"
    }

    public override suspend fun clearInvitationIdForOrdersByRelatedEntity(invitationId: String?) {
        // A null id returns before any transaction opens, so only non-null values reach
        // bindString.
        if (invitationId == null) return
        CoroutinesRoom.execute(database, true) {
            val statement = clearInvitationStatement.acquire()
            statement.bindString(1, invitationId)
            try {
                statement.executeUpdateDelete()
            } finally {
                // Released in finally so the statement returns for reuse even when the update
                // throws.
                clearInvitationStatement.release(statement)
            }
        }
    }

    public override suspend fun updateState(state: OrderState, orderId: String) {
        CoroutinesRoom.execute(database, true) {
            val statement = _preparedStmtOfUpdateStatus.acquire()
            // Position 1 takes the enum's name and position 2 the order id, so the prepared
            // statement must list its parameters in that order.
            statement.bindString(1, state.name)
            statement.bindString(2, orderId)
            try {
                // Nested inside the transaction CoroutinesRoom opens. If executeUpdateDelete
                // throws, setTransactionSuccessful is skipped and endTransaction rolls the change
                // back.
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // The outer finally releases the statement whether the transaction committed or
                // failed.
                _preparedStmtOfUpdateStatus.release(statement)
            }
        }
    }

    public companion object
}
