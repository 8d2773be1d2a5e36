/*
 * Writes order states and invitation ids to the BriefOrder table through three cached Room
 * statements, each acquired, bound, run and released on every call. The two suspend methods run on
 * Room's write path through CoroutinesRoom.execute with inTransaction true. resetInvitation runs
 * synchronously and relies on its caller to hold the transaction. Each use releases its statement
 * in a finally block, so the shared statement can be handed out again on the next call even when
 * the update throws.
 */
package app.order.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.app.tgtg.gateway.local.LocalDatabase_Impl
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderState

/** ReceiptSyncDao on the `BriefOrder` table. */
class OrderDao(__db: LocalDatabase_Impl) : ReceiptSyncDao {
    val database: RoomDatabase = __db

    private val updateStateStatement = object : SharedSQLiteStatement(__db) {
        // Placeholder 1 takes the state's enum name, so stored values match OrderState.name, and
        // placeholder 2 takes the orderId.
        override fun createQuery(): String = "UPDATE BriefOrder SET orderState = ? WHERE orderId = ?"
    }

    private val resetInvitationStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE BriefOrder SET invitationId = ?, orderState = ? WHERE orderId = ?"
    }

    private val clearInvitationStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "UPDATE BriefOrder SET invitationId = NULL WHERE invitationId = ?"
    }

    override suspend fun updateInvitationIdForOrdersByRelatedEntity(invitationId: String?) {
        // SQL `invitationId = NULL` never matches a row, so a null id returns without touching the
        // database.
        if (invitationId == null) return
        CoroutinesRoom.execute(database, true) {
            val statement = clearInvitationStatement.acquire()
            statement.bindString(1, invitationId)
            try {
                statement.executeUpdateDelete()
            } finally {
                clearInvitationStatement.release(statement)
            }
        }
    }

    /** Writes the brief order's invitation and state to its stored row; the caller holds the transaction. */
    fun resetInvitation(brief: BriefOrder) {
        val statement = resetInvitationStatement.acquire()
        try {
            val invitationId = brief.invitationId
            // A null invitation is bound as SQL NULL, which clears the column instead of writing
            // text.
            if (invitationId == null) statement.bindNull(1) else statement.bindString(1, invitationId)
            // The state is stored by its enum name, the same form updateStateStatement writes.
            statement.bindString(2, brief.orderState.name)
            statement.bindString(3, brief.orderId)
            statement.executeUpdateDelete()
        } finally {
            resetInvitationStatement.release(statement)
        }
    }

    override suspend fun updateState(state: OrderState, orderId: String) {
        CoroutinesRoom.execute(database, true) {
            val statement = updateStateStatement.acquire()
            statement.bindString(1, state.name)
            statement.bindString(2, orderId)
            try {
                // setTransactionSuccessful follows the update directly, so the change commits only
                // if executeUpdateDelete returns without throwing.
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // The statement is released even when the transaction fails, because this finally
                // block wraps the whole transaction.
                updateStateStatement.release(statement)
            }
        }
    }
}
