/*
 * Wraps a fixed SQL string: b returns it, and a passes the statement with null to p_2.a.
 */
package db

import androidx.sqlite.db.SupportSQLiteProgram
import o2.p_2
import db.g_2

class SqlQuery(val query: String) : g_2 {

    override fun a(statement: SupportSQLiteProgram) {
        p_2.a(statement, null)
    }

    override fun b(): String = query
}
