// Stands for WorkManager's log tag helper, androidx.work.Logger.tagWithPrefix.
package app.ui.support

import androidx.work.Logger

object LogTags {
    @JvmStatic
    fun tag(name: String): String = Logger.tagWithPrefix(name)
}
