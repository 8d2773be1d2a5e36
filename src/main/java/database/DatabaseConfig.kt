package database

import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** Room's androidx.room.DatabaseConfiguration. */
typealias DatabaseConfig = DatabaseConfiguration

/** Room's DatabaseConfiguration.sqliteOpenHelperFactory, the factory the builder chose. */
val DatabaseConfiguration.openHelperFactory: SupportSQLiteOpenHelper.Factory
    get() = sqliteOpenHelperFactory
