package app.monitor

import app.backnav.ItemRemovalAction
import app.format.PriceFormatter
import app.measurement.MeasurementFlags
import app.measurement.MeasurementSession
import app.measurement.MeasurementStore
import app.scheduler.AppLauncher
import app.scheduler.RunnableScheduler
import app.scheduler.TaskToken
import app.time.Clock
import com.google.android.gms.internal.measurement.j1_2
import com.google.android.gms.internal.measurement.s1_2
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

// TaskDelayTracker: tracks delayed tasks and dispatches them via RunnableScheduler.
// The same class also batches measurement events and keeps health monitor keys.
//
// Constructors:
//   (RunnableScheduler, AppLauncher) - scheduler + launcher
//   (MeasurementSession)             - wraps a session
//   (MeasurementStore, long)         - health monitor variant

class TaskDelayTracker {

    var scheduler: Any? = null        // RunnableScheduler, s1_2, or String ("health_monitor:start")
    var launcher: Any? = null         // AppLauncher, List<Long> of event times, or String ("health_monitor:count")
    var delayMillis: Long = 0L        // delay in ms, or accumulated event size
    var eventLog: Any? = null         // Object lock, or List<j1_2>, or String key ("health_monitor:value")
    val store: Any?                   // Map<TaskToken, Runnable>, or MeasurementSession, or MeasurementStore

    // Constructor A: (RunnableScheduler, AppLauncher) - delay of 90 minutes
    constructor(runnableScheduler: RunnableScheduler, launcher: AppLauncher) {
        // 90 minutes is 5,400,000 ms, and every task posted by scheduleTask waits exactly this
        // long.
        val toMillis = TimeUnit.MINUTES.toMillis(90L)
        scheduler = runnableScheduler
        this.launcher = launcher
        this.delayMillis = toMillis
        // Guards only the token map; posting and removing callbacks on the handler happen outside
        // it.
        this.eventLog = Any()        // lock object
        this.store = LinkedHashMap<Any, Any>()
    }

    // Constructor B: (MeasurementSession) - wraps a measurement session
    constructor(session: MeasurementSession) {
        // Only store is set, so scheduler, launcher and eventLog start null and delayMillis starts
        // as an empty batch size of 0; tryAddEvent creates the two lists on first use.
        this.store = session
    }

    // Constructor C: (MeasurementStore, long) - health monitor variant
    constructor(measurementStore: MeasurementStore, delay: Long) {
        this.store = measurementStore
        PriceFormatter.checkNotEmpty("health_monitor")
        // The delay must be positive, and it is checked before any preference key is assigned.
        PriceFormatter.checkArgument(delay > 0L)
        scheduler = "health_monitor:start"
        launcher = "health_monitor:count"
        eventLog = "health_monitor:value"
        delayMillis = delay
    }

    // --- Public methods ---

    // Removes the tracking entry and cancels the internal runnable
    fun cancelTask(token: TaskToken) {
        var runnable: Runnable? = null
        // Works only on instances from the scheduler constructor, where eventLog is the lock and
        // store is the token map.
        synchronized(eventLog!!) {
            runnable = (store as MutableMap<TaskToken, Runnable>).remove(token)
        }
        // Null when the token was never scheduled or was already removed, and then nothing is
        // cancelled.
        if (runnable != null) {
            (scheduler as RunnableScheduler).handler.removeCallbacks(runnable!!)
        }
    }

    // Adds the tracking entry and schedules the internal runnable with delay
    fun scheduleTask(token: TaskToken) {
        val itemRemovalAction = ItemRemovalAction(14, this, token)
        // put replaces any earlier runnable stored under the same token.
        synchronized(eventLog!!) {
            (store as MutableMap<TaskToken, Runnable>).put(token, itemRemovalAction)
        }
        val runnableScheduler = scheduler as RunnableScheduler
        val delay = delayMillis
        // The entry is stored before posting, so cancelTask can find the runnable before it runs.
        runnableScheduler.handler.postDelayed(itemRemovalAction, delay)
    }

    fun setCallbackTarget(target: s1_2) {
        // Writes the same field that scheduleTask and cancelTask cast to RunnableScheduler.
        scheduler = target
    }

    // Adds the event to the current batch; returns whether more events fit
    fun tryAddEvent(time: Long, event: j1_2): Boolean {
        if (eventLog == null) {
            eventLog = ArrayList<j1_2>()
        }
        if (launcher == null) {
            launcher = ArrayList<Long>()
        }

        val events = eventLog as MutableList<j1_2>
        val times = launcher as MutableList<Long>

        // All events in a batch share one epoch hour of D(). For example, 7,200,000 and 10,799,999
        // both give hour 2, while 10,800,000 gives hour 3 and is rejected.
        if (!events.isEmpty()) {
            val firstHour = events[0].D() / 1000L / 60L / 60L
            val thisHour = event.D() / 1000L / 60L / 60L
            if (firstHour != thisHour) {
                return false
            }
        }

        // Here delayMillis holds the batch's summed size, and a negative flag value counts as 0.
        val l1 = delayMillis + event.a(null)
        val session = store as MeasurementSession
        session.ensureConfig()
        val maxPerBucket = maxOf(0, MeasurementFlags.maxBatchSize.get(null) as Int)

        // A rejected event leaves the size and both lists unchanged.
        return if (l1 >= maxPerBucket) {
            // Bucket is full
            false
        } else {
            delayMillis = l1
            events.add(event)
            times.add(time)
            val count = events.size
            session.ensureConfig()
            val maxCount = maxOf(1, MeasurementFlags.maxBatchCount.get(null) as Int)
            // The event is already stored when this returns false. With a limit of 3, the third
            // event is added and ends the batch. A limit below 1 counts as 1.
            count < maxCount
        }
    }

    // Clears the stored count and value and records a new start time
    fun resetMonitorState() {
        val measurementStore = store as MeasurementStore
        measurementStore.ensureInitialized()
        (measurementStore.clock() as Clock).javaClass

        val currentTimeMillis = System.currentTimeMillis()
        // Count and value are removed and the new start is written in one edit, and apply()
        // commits it asynchronously.
        val editor = measurementStore.preferences().edit()
        editor.remove(launcher as String)    // "health_monitor:count"
        editor.remove(eventLog as String)    // "health_monitor:value"
        editor.putLong(scheduler as String, currentTimeMillis)  // "health_monitor:start"
        editor.apply()
    }
}
