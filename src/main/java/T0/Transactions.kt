// Stands for androidx.room.RoomDatabaseKt.withTransaction(db, block) (room-ktx), called with the database first.
package T0

import androidx.room.RoomDatabase
import androidx.room.withTransaction as roomWithTransaction

suspend fun <R> withTransaction(db: RoomDatabase, block: suspend () -> R): R = db.roomWithTransaction(block)
