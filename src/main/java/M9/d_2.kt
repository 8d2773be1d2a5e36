// Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback.
package M9

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias d_2 = SupportSQLiteOpenHelper.Callback
