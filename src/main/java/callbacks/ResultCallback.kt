package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The results of screens started through a launcher whose caller only needs them to return
 * (kind 11: the main screen's launcher); the result itself changes nothing.
 */
class ResultCallback(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = Unit
}
