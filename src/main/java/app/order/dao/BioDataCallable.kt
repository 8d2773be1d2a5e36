package app.order.dao

import androidx.room.RoomSQLiteQuery
import app.util.ComposeHelpers
import com.app.tgtg.model.local.BioData
import java.util.concurrent.Callable

/**
 * The biodata DAO's work that the checkout runs on the database (the kinds 2 and 3 of the merged
 * callable that stays out of the build): 2 reads the secret kept for a card ([owner] the DAO,
 * [argument] the one-row query, released after), 3 stores a card's secret ([argument] the DAO,
 * [owner] the row).
 */
class BioDataCallable(val kind: Int, val owner: Any?, val argument: Any?) : Callable<Any?> {

    /** The same callable with the arguments in reverse order: argument, owner, kind. */
    constructor(argument: Any?, owner: Any?, kind: Int) : this(kind, owner, argument)

    override fun call(): Any? = when (kind) {
        2 -> {
            val query = argument as RoomSQLiteQuery
            val cursor = ComposeHelpers.query((owner as BioDataDao_Impl).database, query, false)
            try {
                if (!cursor.moveToFirst()) {
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
                }
                cursor.getString(0)
            } finally {
                cursor.close()
                query.release()
            }
        }
        else -> {
            val dao = argument as BioDataDao_Impl
            dao.database.beginTransaction()
            try {
                dao._insertionAdapterOfBioData.insert(owner as BioData)
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
            Unit
        }
    }
}
