// Stands for Play's in-app review (com.google.android.play:review): RatingManager is ReviewManager
// with requestFlow = requestReviewFlow and launchFlow = launchReviewFlow, RatingRequest its
// ReviewInfo, and the request task's addCompleteListener is Task.addOnCompleteListener.
package review

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

typealias RatingRequest = ReviewInfo

class RatingManager(private val manager: ReviewManager) {
    fun requestFlow(): RatingTask = RatingTask(manager.requestReviewFlow())

    fun launchFlow(activity: Activity, request: RatingRequest): Task<Void> = manager.launchReviewFlow(activity, request)
}

class RatingTask(private val task: Task<ReviewInfo>) {
    fun addCompleteListener(listener: OnCompleteListener<ReviewInfo>): Task<ReviewInfo> = task.addOnCompleteListener(listener)
}
