/*
 * Tells Room how to write one BioData row: createQuery gives the insert SQL and bind fills its two
 * placeholders from the entity.
 */
package app.order.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.app.tgtg.model.local.BioData

class BioDataInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<BioData>(database) {
    override fun createQuery(): String {
        // OR REPLACE means inserting a row whose key already exists overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `biodata` (`id`,`secret`) VALUES (?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: BioData) {
        // Indexes are 1-based and follow the column list, so id goes first and secret second.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.secret)
    }
}
