/*
 * Closes the server message screen when the launched activity returns RESULT_OK; a cancelled or
 * any other result leaves it open.
 */
package app.ui.base

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.tgtg.activities.ServerMessageActivity

class ServerMessageResultHandler(private val activity: ServerMessageActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
