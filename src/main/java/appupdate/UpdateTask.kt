// Stands for Play Core's update service tasks: kind 1 completes the downloaded update (the real
// AppUpdateManager.completeUpdate) and reports to the task source; kind 2 runs the task it wraps.
package appupdate

import tasks.TaskSource

class UpdateTask(
    private val owner: Any,
    private val source: TaskSource,
    private val resultSource: TaskSource,
    private val argument: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (owner as AppUpdateService).manager.completeUpdate()
                .addOnSuccessListener { resultSource.trySetResult(null) }
                .addOnFailureListener { source.trySetException(it) }
            else -> (argument as Runnable).run()
        }
    }
}
