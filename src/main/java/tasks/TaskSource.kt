// Stands for the gms tasks API as Play Core's update code uses it: TaskSource is a
// TaskCompletionSource and TaskUtils.forException is Tasks.forException.
package tasks

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

typealias TaskSource = TaskCompletionSource<Void?>

object TaskUtils {
    @JvmStatic
    fun forException(e: Exception): Task<Void?> = Tasks.forException(e)
}
