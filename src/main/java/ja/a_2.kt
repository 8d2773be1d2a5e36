// Stands for com.google.android.play.core.appupdate.AppUpdateInfo: a is updateAvailability, b
// installStatus, i the flag that the update flow was started from this result, and a(options) the
// flow's PendingIntent for those options (the library's package-private getter, reached through
// reflection; null when the update type is not allowed).
package ja

import android.app.PendingIntent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions

class a_2(@JvmField val info: AppUpdateInfo) {
    @JvmField val a: Int = info.updateAvailability()
    @JvmField val b: Int = info.installStatus()
    @JvmField var i: Boolean = false

    fun a(options: AppUpdateOptions): PendingIntent? {
        if (!info.isUpdateTypeAllowed(options)) return null
        val getter = AppUpdateInfo::class.java.getDeclaredMethod("zza", AppUpdateOptions::class.java)
        getter.isAccessible = true
        return getter.invoke(info, options) as PendingIntent?
    }
}
