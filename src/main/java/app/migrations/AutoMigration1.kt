package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's generated auto-migration from version 23 to 24; it changes no table (see Migrations). */
object AutoMigration1 : Migration(23, 24) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}
