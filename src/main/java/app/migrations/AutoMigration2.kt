package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's generated auto-migration from version 24 to 25; it changes no table (see Migrations). */
object AutoMigration2 : Migration(24, 25) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}
