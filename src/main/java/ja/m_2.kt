// Stands for com.google.android.play.core.appupdate.AppUpdateOptions; a is defaultOptions(updateType).
package ja

import com.google.android.play.core.appupdate.AppUpdateOptions

object m_2 {
    @JvmStatic
    fun a(updateType: Int): AppUpdateOptions = AppUpdateOptions.defaultOptions(updateType)
}
