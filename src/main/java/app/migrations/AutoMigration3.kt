package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's generated auto-migration from version 25 to 26; it changes no table (see Migrations). */
object AutoMigration3 : Migration(25, 26) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}
