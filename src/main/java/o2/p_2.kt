// Stands for androidx.sqlite.db.SimpleSQLiteQuery's static bind: a(statement, bindArgs).
package o2

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram

object p_2 {
    @JvmStatic
    fun a(statement: SupportSQLiteProgram, bindArgs: Array<out Any?>?) = SimpleSQLiteQuery.bind(statement, bindArgs)
}
