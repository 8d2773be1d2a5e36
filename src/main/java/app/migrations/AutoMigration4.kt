package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Room's generated auto-migration from version 27 to 28; it changes no table (see Migrations). */
object AutoMigration4 : Migration(27, 28) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}
