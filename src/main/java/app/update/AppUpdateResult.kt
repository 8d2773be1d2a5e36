// Stands for com.google.android.play.core.appupdate.AppUpdateInfo, the answer of the update check;
// status is its installStatus() (11 = downloaded).
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo

typealias AppUpdateResult = AppUpdateInfo

val AppUpdateInfo.status: Int get() = installStatus()
