package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's generated auto-migration from version 30 to 31; it changes no table (see Migrations). */
object AutoMigration5 : Migration(30, 31) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}
