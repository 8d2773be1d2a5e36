/*
 * Gives Room the SQL and the bindings to update or delete one Order row keyed by orderId, chosen
 * by index: 0 updates, and any other value deletes. Update bindings come from
 * InsertAdapter.bindOrder, which the insert path shares, so the SET list here must keep that
 * binder's column order.
 */
package app.order.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.storage.InsertAdapter
import com.app.tgtg.model.remote.order.Order

/** Room's update (index 0) and delete (index 1) adapters of the `orders` table, by orderId. */
class OrderEntityAdapter(
    database: RoomDatabase,
    private val dao: OrderDao_Impl,
    private val index: Int
) : EntityDeletionOrUpdateAdapter<Order>(database) {
    /**
     * The SET list names 36 columns, in the same order OrderQueryTask reads them by position.
     */
    override fun createQuery(): String = when (index) {
        0 -> "UPDATE OR ABORT `orders` SET `orderId` = ?,`state` = ?,`orderType` = ?,`userId` = ?,`storeId` = ?,`itemId` = ?,`invitationId` = ?,`itemName` = ?,`itemLogo` = ?,`itemCoverImage` = ?,`storeLogo` = ?,`storeNameAndBranch` = ?,`storeTimeZone` = ?,`quantity` = ?,`totalPrice` = ?,`timeOfPurchase` = ?,`pickupInterval` = ?,`redeemedAt` = ?,`cancelledOrRefundedAtUtc` = ?,`cancellingEntity` = ?,`expectedBankDays` = ?,`supportReqCreatedAtUtc` = ?,`paymentState` = ?,`paymentMethodDisplayName` = ?,`foodHandlingInstruction` = ?,`buffetHandlingInstruction` = ?,`packagingOption` = ?,`additionalOrderInformation` = ?,`deliveryMethod` = ?,`isRated` = ?,`isCharity` = ?,`isSeltaRia` = ?,`isEligibleForReward` = ?,`hasCollectionTimeChanged` = ?,`nameOfRedeemer` = ?,`storeName` = ? WHERE `orderId` = ?"
        else -> "DELETE FROM `orders` WHERE `orderId` = ?"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Order) {
        if (index == 0) {
            InsertAdapter.bindOrder(dao, statement, entity)
            // The WHERE placeholder follows every SET placeholder, so its index is COLUMN_COUNT +
            // 1. With 36 columns, the orderId lands at 37.
            statement.bindString(InsertAdapter.COLUMN_COUNT + 1, entity.orderId)
        } else {
            // The delete statement has a single placeholder, the orderId.
            statement.bindString(1, entity.orderId)
        }
    }
}
