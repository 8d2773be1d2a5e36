package app.work

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

/**
 * Enqueues periodic work as unique work named [name]; [policy] is the ordinal of the
 * ExistingPeriodicWorkPolicy (2: UPDATE, which keeps a scheduled run and takes the new spec).
 */
class EnqueueOperation(
    private val workManager: WorkManager,
    private val name: String,
    private val policy: Int,
    private val requests: List<PeriodicWorkRequest>
) {
    fun enqueue() {
        for (request in requests) {
            workManager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.entries[policy], request)
        }
    }
}
