package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The hand-written steps of receiptdb's schema history, one version each, 7 to 39 with the
 * AutoMigration steps between them (in the order the database builder lists them; versions 1 to 6
 * are dropped and rebuilt). What each old schema held is not known, so each step only moves the
 * version on; the tables of version 39 are those that LocalDatabaseDelegate creates.
 */
object Migrations {
    @JvmField val migration1: Migration = Step(7, 8)
    @JvmField val migration2: Migration = Step(8, 9)
    @JvmField val migration3: Migration = Step(9, 10)
    @JvmField val migration4: Migration = Step(10, 11)
    @JvmField val migration5: Migration = Step(11, 12)
    @JvmField val migration6: Migration = Step(12, 13)
    @JvmField val migration7: Migration = Step(13, 14)
    @JvmField val migration8: Migration = Step(14, 15)
    @JvmField val migration9: Migration = Step(15, 16)
    @JvmField val migration10: Migration = Step(16, 17)
    @JvmField val migration11: Migration = Step(17, 18)
    @JvmField val migration12: Migration = Step(18, 19)
    @JvmField val migration13: Migration = Step(19, 20)
    @JvmField val migration14: Migration = Step(20, 21)
    @JvmField val migration15: Migration = Step(21, 22)
    @JvmField val migration16: Migration = Step(22, 23)
    @JvmField val migration17: Migration = Step(26, 27)
    @JvmField val migration18: Migration = Step(28, 29)
    @JvmField val migration19: Migration = Step(29, 30)
    @JvmField val migration20: Migration = Step(33, 34)
    @JvmField val migration21: Migration = Step(34, 35)
    @JvmField val migration22: Migration = Step(35, 36)
    @JvmField val migration23: Migration = Step(36, 37)
    @JvmField val migration24: Migration = Step(37, 38)
    @JvmField val migration25: Migration = Step(38, 39)

    private class Step(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(db: SupportSQLiteDatabase) {}
    }
}
