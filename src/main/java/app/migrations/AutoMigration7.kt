package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's generated auto-migration from version 32 to 33; it changes no table (see Migrations). */
object AutoMigration7 : Migration(32, 33) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}
