// Stands for Play's in-app update manager (com.google.android.play:app-update) under the names the
// main screen calls: listeners.register / registerListener add an install-state listener,
// requestUpdateInfo asks for the update info, whose task takes addSuccessListener.
package update

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener

class UpdateManager(val manager: AppUpdateManager) {
    val listeners = Listeners()

    inner class Listeners {
        fun register(listener: InstallStateUpdatedListener) = manager.registerListener(listener)
    }

    fun registerListener(listener: InstallStateUpdatedListener) = manager.registerListener(listener)

    fun requestUpdateInfo(): UpdateInfoTask = UpdateInfoTask(manager.appUpdateInfo)

    fun completeUpdate() = manager.completeUpdate()
}

class UpdateInfoTask(private val task: Task<AppUpdateInfo>) {
    fun addSuccessListener(listener: OnSuccessListener<in AppUpdateInfo>): Task<AppUpdateInfo> = task.addOnSuccessListener(listener)
}
