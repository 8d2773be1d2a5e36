// Stands for androidx.work.PeriodicWorkRequest.Builder, whose workSpec (interval, flex, input)
// the callers set directly: the real builder keeps it internal, so this one holds the spec and
// hands its values to the real builder in build().
package app.ui.support

import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec
import java.util.UUID
import java.util.concurrent.TimeUnit

class PeriodicWorkRequestBuilder(private val workerClass: Class<out ListenableWorker>) {
    val workSpec = WorkSpec(UUID.randomUUID().toString(), workerClass.name)

    fun build(): PeriodicWorkRequest =
        androidx.work.PeriodicWorkRequest.Builder(
            workerClass,
            workSpec.intervalDuration, TimeUnit.MILLISECONDS,
            workSpec.flexDuration, TimeUnit.MILLISECONDS,
        ).setInputData(workSpec.input).build()
}
