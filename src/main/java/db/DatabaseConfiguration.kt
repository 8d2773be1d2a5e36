package db

import M9.d_2
import android.content.Context

/**
 * Plain settings holder with no checks; name may be null.
 */
class DatabaseConfiguration(
    val context: Context,
    val name: String?,
    val callback: d_2,
    val journalWal: Boolean,
    val debugMode: Boolean,
)
