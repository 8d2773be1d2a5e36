package ratings

import com.app.tgtg.activities.main.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * Keeps the review request the main screen asked Play for at start (kind 1), so a later five-star
 * rating can open the review flow; a failed request leaves none.
 */
class RatingRequestListener(private val activity: MainActivity, private val kind: Int) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        activity.ratingRequest = if (task.isSuccessful) task.result else null
    }
}
