// Stands for androidx.sqlite.db.SupportSQLiteQuery under its shrunk member names: a is bindTo,
// b is getSql. Queries written against it take no arguments of their own.
package db

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

interface g_2 : SupportSQLiteQuery {
    fun a(statement: SupportSQLiteProgram)

    fun b(): String

    override fun bindTo(statement: SupportSQLiteProgram) = a(statement)

    override val sql: String get() = b()

    override val argCount: Int get() = 0
}
