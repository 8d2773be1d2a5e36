package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's generated auto-migration from version 31 to 32; it changes no table (see Migrations). */
object AutoMigration6 : Migration(31, 32) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}
