package sqlite

/** androidx.sqlite's SupportSQLiteOpenHelper.Configuration. */
typealias HelperConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
