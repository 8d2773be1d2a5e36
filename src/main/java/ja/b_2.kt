// Stands for com.google.android.play.core.appupdate.AppUpdateManagerFactory; d is create(context).
package ja

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

object b_2 {
    @JvmStatic
    fun d(context: Context): e_2 = e_2(AppUpdateManagerFactory.create(context), context)
}
