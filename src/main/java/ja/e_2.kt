// Stands for com.google.android.play.core.appupdate.AppUpdateManager: a is getAppUpdateInfo, whose
// task (q is addOnSuccessListener) hands its result on as ja.a_2; the static c is
// startUpdateFlowForResult(info, updateType, activity, requestCode). context and updateService are
// the manager's context and its update service (appupdate.AppUpdateService), which completeUpdate uses.
package ja

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class e_2(@JvmField val manager: AppUpdateManager, @JvmField val context: Context) {
    val updateService by lazy { appupdate.AppUpdateService(manager) }

    fun a(): InfoTask = InfoTask(manager.appUpdateInfo)

    class InfoTask(@JvmField val task: Task<AppUpdateInfo>) {
        fun q(listener: OnSuccessListener<in a_2>): Task<AppUpdateInfo> = task.addOnSuccessListener { listener.onSuccess(a_2(it)) }
    }

    companion object {
        @JvmStatic
        fun c(info: a_2, updateType: Int, activity: Activity, requestCode: Int): Boolean =
            AppUpdateManagerFactory.create(activity).startUpdateFlowForResult(info.info, updateType, activity, requestCode)
    }
}
