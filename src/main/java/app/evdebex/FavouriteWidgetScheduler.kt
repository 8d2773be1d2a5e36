package app.evdebex

import android.content.Context
import app.api.ApiService
import app.db.async.WorkSpec
import app.ui.support.InputData
import app.logging.Logger
import app.ui.support.PeriodicWorkRequest
import app.ui.support.PeriodicWorkRequestBuilder
import app.ui.util2.AppUtils
import app.work.EnqueueOperation
import androidx.work.WorkManager
import com.app.tgtg.favWidget.WidgetUpdateWorker
import java.util.concurrent.TimeUnit

class FavouriteWidgetScheduler(
    private val context: Context,
    private val apiService: ApiService,
    private val workManager: WorkManager
) {
    /**
     * Fetch widget data from the server
     */
    suspend fun fetchWidgetData() = apiService.getFavoriteWidgets()

    /**
     * Schedule recurring work to update favorite widgets every 1 hour
     */
    fun schedulePeriodicUpdate(type: String) {
        // One hour is 3,600,000 ms, above the 900,000 ms minimum, so the clamps below leave it
        // unchanged.
        val unit = TimeUnit.HOURS
        val builder = PeriodicWorkRequestBuilder(WidgetUpdateWorker::class.java)
        val workSpec = builder.workSpec
        val intervalMillis = unit.toMillis(1L)
        val tag = WorkSpec.TAG
        // Interval and flex are clamped to the minimum periodic values (15 and 5 minutes)
        if (intervalMillis < 900000L) {
            Logger.get().warn(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
        }
        val interval = intervalMillis.coerceAtLeast(900000L)
        // Flex starts at the same one-hour value as the interval.
        val flex = intervalMillis.coerceAtLeast(900000L)
        if (interval < 900000L) {
            Logger.get().warn(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
        }
        // The interval is at least 900,000 ms, the 15-minute periodic minimum.
        workSpec.intervalDuration = interval.coerceAtLeast(900000L)
        if (flex < 300000L) {
            Logger.get().warn(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
        }
        if (flex > workSpec.intervalDuration) {
            Logger.get().warn(tag, "Flex duration greater than interval duration; Changed to $interval")
        }
        // Flex is kept between 300,000 ms and the interval. Example: 3,600,000 stays 3,600,000,
        // while 100,000 would become 300,000.
        workSpec.flexDuration = flex.coerceIn(300000L, workSpec.intervalDuration)
        val map = HashMap<String, Any>()
        // The widget type is the only input entry.
        map["type"] = type
        val inputData = InputData(map)
        InputData.validate(inputData)
        builder.workSpec.input = inputData
        val workRequest = builder.build() as PeriodicWorkRequest

        // The type also names the unique work, so small and large widgets keep separate schedules.
        EnqueueOperation(workManager, type, 2, listOf(workRequest)).enqueue()
    }

    /**
     * Schedule periodic work for the small and large widgets and refresh each of them
     */
    fun scheduleInitialUpdates() {
        // Each widget is handled on its own; a failure is logged and does not stop the other
        // widget from being scheduled.
        try {
            schedulePeriodicUpdate("smallWidget")
            AppUtils.updateSmallFavouriteWidgets(context)
        } catch (e: Exception) {
            Logger.get().warn(WorkSpec.TAG, "Small widget update failed: ${e.message}")
        }
        try {
            schedulePeriodicUpdate("largeWidget")
            AppUtils.updateLargeFavouriteWidgets(context)

        } catch (e: Exception) {
            Logger.get().warn(WorkSpec.TAG, "Large widget update failed: ${e.message}")
        }
    }

    /**
     * Redraw the small and large widgets after the favourites changed
     */
    fun refresh() {
        AppUtils.updateSmallFavouriteWidgets(context)
        AppUtils.updateLargeFavouriteWidgets(context)
    }

    fun updateWidgets() = refresh()
}
