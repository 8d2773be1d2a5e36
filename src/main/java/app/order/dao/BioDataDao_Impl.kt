/*
 * Implements BioDataDao by holding the given database and building from it a
 * BioDataInsertionAdapter and a DaoStatement, kept in fields so both share that one database.
 */
package app.order.dao

import androidx.room.RoomDatabase
import com.app.tgtg.gateway.local.LocalDatabase_Impl

class BioDataDao_Impl(
    __db: LocalDatabase_Impl
) : BioDataDao {
    val database: RoomDatabase

    val _insertionAdapterOfBioData: BioDataInsertionAdapter

    val _deleteAdapterOfBioData: DaoStatement

    init {
        this.database = __db
        this._insertionAdapterOfBioData = BioDataInsertionAdapter(__db)
        // built but never kept
        DaoStatement(__db, 0)
        this._deleteAdapterOfBioData = DaoStatement(__db, 1)
    }

    public companion object
}
