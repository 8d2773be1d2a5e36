// Stands for androidx.sqlite.db.SupportSQLiteProgram.
package o2

import androidx.sqlite.db.SupportSQLiteProgram

typealias B_2 = SupportSQLiteProgram
