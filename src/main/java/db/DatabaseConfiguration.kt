/*
 * Settings bundle for a SQLite open helper: context, optional database name, callback, and WAL and
 * debug flags.
 */
package db

import androidx.sqlite.db.SupportSQLiteOpenHelper
import android.content.Context

class DatabaseConfiguration(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val journalWal: Boolean,
    val debugMode: Boolean,
)
