/*
 * Room compiles the statement from createQuery, then calls bind for each Order it inserts, and
 * bind hands the row to bindOrder. bindOrder fills the placeholders in the column order of the
 * query. Values that need conversion go through the DAO: its converters for pictures, price,
 * pickup interval and additional information, and its own mappings for order type and delivery
 * method. Nullable values are bound as SQL NULL when absent, booleans as 1 or 0, and ints as
 * longs.
 */
package app.storage

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.order.dao.OrderDao_Impl
import com.app.tgtg.model.remote.order.Order

/**
 * Room's insertion adapter of the `orders` table (index 8 of the app's adapters): a row with the
 * same orderId is replaced. Enums are stored by name, price and pickup interval as JSON.
 */
class InsertAdapter(
    database: RoomDatabase,
    private val dao: OrderDao_Impl,
    val index: Int
) : EntityInsertionAdapter<Order>(database) {
    /**
     * The column names, the "?" placeholders and the positions bound in bindOrder must all agree
     * in count and order. Adding a column means adding a name, a "?" and a bind at the matching
     * position.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `orders` (`orderId`,`state`,`orderType`,`userId`,`storeId`,`itemId`,`invitationId`,`itemName`,`itemLogo`,`itemCoverImage`,`storeLogo`,`storeNameAndBranch`,`storeTimeZone`,`quantity`,`totalPrice`,`timeOfPurchase`,`pickupInterval`,`redeemedAt`,`cancelledOrRefundedAtUtc`,`cancellingEntity`,`expectedBankDays`,`supportReqCreatedAtUtc`,`paymentState`,`paymentMethodDisplayName`,`foodHandlingInstruction`,`buffetHandlingInstruction`,`packagingOption`,`additionalOrderInformation`,`deliveryMethod`,`isRated`,`isCharity`,`isSeltaRia`,`isEligibleForReward`,`hasCollectionTimeChanged`,`nameOfRedeemer`,`storeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * The DAO is passed along so that bindOrder can reach its converters and mappings.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Order) = bindOrder(dao, statement, entity)

    companion object {
        // This equals the number of column names and placeholders in createQuery; the last bind,
        // storeName, uses this position.
        const val COLUMN_COUNT = 36

        /** Binds every column of `orders`, in table order, to positions 1 to COLUMN_COUNT. */
        fun bindOrder(dao: OrderDao_Impl, statement: SupportSQLiteStatement, order: Order) {
        // orderId, state and packagingOption are bound without a null check, so they must never be
        // null. orderId is the value a replacing insert matches on.
        statement.bindString(1, order.orderId)
        statement.bindString(2, order.state.name)
        // The order type is converted by the DAO's own mapping rather than by its enum name.
        statement.bindString(3, dao.orderTypeToString(order.orderType))
        order.userId.let { if (it == null) statement.bindNull(4) else statement.bindString(4, it) }
        order.storeId.let { if (it == null) statement.bindNull(5) else statement.bindString(5, it) }
        order.itemId.let { if (it == null) statement.bindNull(6) else statement.bindString(6, it) }
        order.invitationId.let { if (it == null) statement.bindNull(7) else statement.bindString(7, it) }
        order.itemName.let { if (it == null) statement.bindNull(8) else statement.bindString(8, it) }
        // Each picture is converted first, and the converter's result is what gets null-checked: a
        // null result is stored as NULL.
        dao._converters.pictureToString(order.itemLogo).let { if (it == null) statement.bindNull(9) else statement.bindString(9, it) }
        dao._converters.pictureToString(order.itemCoverImage).let { if (it == null) statement.bindNull(10) else statement.bindString(10, it) }
        dao._converters.pictureToString(order.storeLogo).let { if (it == null) statement.bindNull(11) else statement.bindString(11, it) }
        order.storeNameAndBranch.let { if (it == null) statement.bindNull(12) else statement.bindString(12, it) }
        order.storeTimeZone.let { if (it == null) statement.bindNull(13) else statement.bindString(13, it) }
        // Room binds integers as longs; expectedBankDays at 21 is bound the same way.
        statement.bindLong(14, order.quantity.toLong())
        dao._converters.priceToString(order.totalPrice).let { if (it == null) statement.bindNull(15) else statement.bindString(15, it) }
        order.timeOfPurchase.let { if (it == null) statement.bindNull(16) else statement.bindString(16, it) }
        dao._converters.pickupIntervalToString(order.pickupInterval).let { if (it == null) statement.bindNull(17) else statement.bindString(17, it) }
        order.redeemedAt.let { if (it == null) statement.bindNull(18) else statement.bindString(18, it) }
        order.cancelledOrRefundedAtUtc.let { if (it == null) statement.bindNull(19) else statement.bindString(19, it) }
        // The cancelling entity is stored by its enum name, or as NULL when there is none.
        order.cancellingEntity.let { if (it == null) statement.bindNull(20) else statement.bindString(20, it.name) }
        statement.bindLong(21, order.expectedBankDays.toLong())
        order.supportReqCreatedAtUtc.let { if (it == null) statement.bindNull(22) else statement.bindString(22, it) }
        order.paymentState.let { if (it == null) statement.bindNull(23) else statement.bindString(23, it.name) }
        order.paymentMethodDisplayName.let { if (it == null) statement.bindNull(24) else statement.bindString(24, it) }
        order.foodHandlingInstruction.let { if (it == null) statement.bindNull(25) else statement.bindString(25, it) }
        order.buffetHandlingInstruction.let { if (it == null) statement.bindNull(26) else statement.bindString(26, it) }
        statement.bindString(27, order.packagingOption.name)
        dao._converters.additionalInfoToString(order.additionalOrderInformation).let { if (it == null) statement.bindNull(28) else statement.bindString(28, it) }
        // The delivery method is null-checked before conversion, so the DAO's mapping only ever
        // receives a non-null value.
        order.deliveryMethod.let { if (it == null) statement.bindNull(29) else statement.bindString(29, dao.deliveryMethodToString(it)) }
        // Booleans are stored as 1 or 0; for example, isRated true binds 1L at position 30.
        statement.bindLong(30, if (order.isRated) 1L else 0L)
        statement.bindLong(31, if (order.isCharity) 1L else 0L)
        statement.bindLong(32, if (order.isSeltaRia) 1L else 0L)
        statement.bindLong(33, if (order.isEligibleForReward) 1L else 0L)
        statement.bindLong(34, if (order.hasCollectionTimeChanged) 1L else 0L)
        order.nameOfRedeemer.let { if (it == null) statement.bindNull(35) else statement.bindString(35, it) }
        // storeName is the last column, at position 36, which is COLUMN_COUNT.
        order.storeName.let { if (it == null) statement.bindNull(36) else statement.bindString(36, it) }
        }
    }
}
